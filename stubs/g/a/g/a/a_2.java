// Stand-in for the text encryptor under its shrunk name; it cannot decrypt (see g.a.c.a.a_2).
package g.a.g.a;

public class a_2 {
    public final g.a.c.a.b_2 a = new g.a.c.a.b_2();
}
