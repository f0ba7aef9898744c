// Stand-in for the encryptor's exception "already initialized" under its shrunk name.
package g.a.d;

public class a_2 extends RuntimeException {
}
