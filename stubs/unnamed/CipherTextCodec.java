/*
 * Stands in for the payment SDK's Base64 helper that TripleDesCipher calls: cipher bytes to text and back.
 */
package unnamed;

import android.util.Base64;

public final class CipherTextCodec {

    private CipherTextCodec() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
