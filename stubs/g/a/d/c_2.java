// Stand-in for the encryptor's exception "encryption operation not possible" under its shrunk name.
package g.a.d;

public class c_2 extends RuntimeException {
}
