// Stand-in for the Google Mobile Ads object wrapper (shrunk name).
package c.d.b.b.e;

public class b_2<T> {
    public final T a;

    public b_2(T a) { this.a = a; }
}
