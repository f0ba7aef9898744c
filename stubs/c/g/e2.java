// Stand-in for OneSignal under its shrunk name: records its init, sends nothing.
package c.g;

import android.content.Context;

public class e2 {
    public enum s { None, InAppAlert, Notification }

    /** the init builder */
    public static class g_2 {
        public Context a;
        public Object b, c_4;
        public boolean g, i;
        public s j;

        public g_2(Context context) {
            a = context;
        }
    }

    public static g_2 L = new g_2(null);
    public static String appId;

    public static g_2 I(Context context) {
        return new g_2(context);
    }

    /** init */
    public static void v(Context context, String projectNumber, String oneSignalAppId, Object openedHandler, Object receivedHandler) {
        // projectNumber and both handlers are ignored; only the app id is kept.
        appId = oneSignalAppId;
    }
}
