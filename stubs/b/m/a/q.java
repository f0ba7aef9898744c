// Stand-in for the fragment pager adapter under its shrunk name; hands on to androidx FragmentPagerAdapter.
package b.m.a;

import androidx.fragment.app.FragmentPagerAdapter;

public abstract class q extends FragmentPagerAdapter {
    public q(j manager) {
        super(manager.a);
    }

    /** getCount */
    public abstract int c();

    /** getItemPosition */
    public int d(Object object) {
        return super.getItemPosition(object);
    }

    /** getPageTitle */
    public CharSequence e(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public int getItemPosition(Object object) {
        return d(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return e(position);
    }
}
