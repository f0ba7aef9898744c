// Stand-in for AppCompat's activity under its shrunk name; hands on to androidx AppCompatActivity.
package b.b.k;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
    public k delegate;

    /** getSupportActionBar */
    public a_2 q() {
        ActionBar bar = getSupportActionBar();
        return bar == null ? null : new a_2(bar);
    }

    /** getDelegate */
    public k p() {
        if (delegate == null) {
            delegate = new k(this);
        }
        return delegate;
    }

    /** getSupportFragmentManager */
    public b.m.a.j l() {
        return new b.m.a.j(getSupportFragmentManager());
    }
}
