// Stand-in for the string encryptor's config under its shrunk name.
package g.a.c.a.c;

public interface b_2 {
    /** the output type */
    String c();
}
