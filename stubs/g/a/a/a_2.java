// Stand-in for the encryptor's common utils and base64 codec under their shrunk name.
package g.a.a;

import java.math.BigInteger;
import java.util.Base64;

public class a_2 {
    /** fails with the message when the value is empty */
    public static void c(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    /** from hexadecimal */
    public static byte[] a(String hex) {
        // BigInteger drops leading zero bytes and can add a sign byte.
        return new BigInteger(hex, 16).toByteArray();
    }

    /** base64 decode */
    public byte[] a(byte[] base64) {
        return Base64.getDecoder().decode(base64);
    }
}
