// Stand-in for the Google Mobile Ads ad listener (shrunk name): j closed, t failed, z loaded.
package c.d.b.b.a;

public abstract class c_2 {
    public void j() { }
    public void t(m e) { }
    public void z() { }
    public void C() { }
    public void p() { }
    public void w() { }
}
