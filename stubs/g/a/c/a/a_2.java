// Stand-in for the byte encryptor under its shrunk name. It holds a password and initializes, but
// it cannot decrypt: b() always fails as a wrong key would.
package g.a.c.a;

import java.util.Arrays;

public class a_2 {
    public char[] d;
    public boolean j, o;

    /** clears a password */
    public static void a(char[] password) {
        Arrays.fill(password, '\0');
    }

    /** initialize */
    public synchronized void c() {
        if (!j) {
            throw new g.a.d.b_2();
        }
        o = true;
    }

    /** decrypt */
    public byte[] b(byte[] encrypted) {
        throw new g.a.d.c_2();
    }
}
