// Stand-in for AppCompat's activity delegate under its shrunk name; hands on to the androidx delegate.
package b.b.k;

import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.WindowDecorActionBar;

public class k {
    public Object c_4;
    public Window e;
    public Window.Callback f;
    public a_2 h;
    public Object i_3;
    public CharSequence j_3;

    public k(h_2 activity) {
        c_4 = activity;
        e = activity.getWindow();
        f = e.getCallback();
        j_3 = activity.getTitle();
    }

    /** ensureSubDecor: reads the bar the window has now */
    public void F() {
        ActionBar bar = ((h_2) c_4).getSupportActionBar();
        h = bar instanceof WindowDecorActionBar ? new v(bar) : bar == null ? null : new a_2(bar);
    }

    /** invalidateOptionsMenu, after installing the toolbar bar set in h */
    public void g() {
        h_2 host = (h_2) c_4;
        host.setSupportActionBar(h instanceof s ? ((s) h).b : null);
        if (h != null) {
            h.a = host.getSupportActionBar();
        }
        host.supportInvalidateOptionsMenu();
    }
}
