/*
 * Stands in for the payment SDK's IV helper that TripleDesCipher calls: the IV text's bytes, cut or zero-padded to
 * the cipher's block size.
 */
package unnamed;

import java.util.Arrays;

import javax.crypto.Cipher;

public final class CipherIv {

    private CipherIv() {
    }

    public static byte[] bytes(Cipher cipher, String iv) {
        return Arrays.copyOf(iv.getBytes(), cipher.getBlockSize());
    }
}
