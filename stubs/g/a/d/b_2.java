// Stand-in for the encryptor's exception "encryption initialization" under its shrunk name.
package g.a.d;

public class b_2 extends RuntimeException {
}
