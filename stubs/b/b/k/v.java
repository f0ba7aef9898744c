// Stand-in for AppCompat's window decor action bar under its shrunk name.
package b.b.k;

import androidx.appcompat.app.ActionBar;

public class v extends a_2 {
    public v(ActionBar bar) {
        super(bar);
    }
}
