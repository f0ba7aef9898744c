// Stand-in for the fragment manager under its shrunk name; hands on to the androidx FragmentManager.
package b.m.a;

import androidx.fragment.app.FragmentManager;

public class j {
    public final FragmentManager a;

    public j(FragmentManager manager) {
        a = manager;
    }
}
