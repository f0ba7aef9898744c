// Stand-in for AppCompat's action bar under its shrunk name; hands on to the androidx ActionBar.
package b.b.k;

import androidx.appcompat.app.ActionBar;

public class a_2 {
    public ActionBar a;

    public a_2(ActionBar bar) {
        a = bar;
    }

    /** hide */
    public void f() {
        a.hide();
    }

    /** onDestroy: the androidx delegate destroys the old bar itself when k.g() installs a new one */
    public void i() {
    }

    /** setDisplayShowTitleEnabled */
    public void n(boolean show) {
        a.setDisplayShowTitleEnabled(show);
    }
}
