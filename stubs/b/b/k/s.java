// Stand-in for AppCompat's toolbar action bar under its shrunk name; k.g() installs its toolbar.
package b.b.k;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class s extends a_2 {
    public final Toolbar b;
    public final Window.Callback c;

    public s(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        super(null);
        b = toolbar;
        c = callback;
        toolbar.setTitle(title);
    }
}
