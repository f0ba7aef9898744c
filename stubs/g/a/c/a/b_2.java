// Stand-in for the string encryptor under its shrunk name: b the output type, c base64 chosen,
// d type fixed, e the byte encryptor, f the base64 codec, a the optional config.
package g.a.c.a;

public class b_2 {
    public g.a.c.a.c.b_2 a;
    public String b = "base64";
    public boolean c, d;
    public final a_2 e = new a_2();
    public final g.a.a.a_2 f = new g.a.a.a_2();
}
