// Stand-in for App Center's entry point under its shrunk name; hands on to the served App Center,
// its log URL pointed at the server setting (stubs/server) so that nothing leaves this machine.
package c.f.a;

import android.app.Application;

import com.microsoft.appcenter.AppCenter;

public class j {
    public static final j instance = new j();

    /** getInstance */
    public static j d() {
        return instance;
    }

    /** configureAndStartServices */
    @SuppressWarnings("unchecked")
    public void b(Application application, String appSecret, boolean startFromApp, Class[] services) {
        AppCenter.setLogUrl("https://" + System.getProperty("server.host", "localhost"));
        AppCenter.start(application, appSecret, services);
    }
}
