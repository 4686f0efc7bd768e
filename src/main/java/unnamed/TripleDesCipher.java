package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads and writes the payment SDK's messages, which are DESede/CBC with the key text's bytes as key, so the
 * cipher stays as their format has it. Each call returns null when the key, IV or data is bad; a success is
 * never null.
 */
public abstract class TripleDesCipher {
    public static String transformation = "DESede/CBC/PKCS5Padding";

    public static String decryptString(
            String encryptionKey,
            String inputText,
            String iv) {
        try {
            return new String(
                    decryptBytes(encryptionKey, CipherTextCodec.decode(inputText), iv));
        } catch (Exception ex) {
        }
        return null;
    }

    public static byte[] decryptBytes(
            String encryptionKey,
            byte[] inputBytes,
            String iv) {
        try {
            SecretKeySpec myKey =
                    new SecretKeySpec(encryptionKey.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(
                    Cipher.DECRYPT_MODE,
                    myKey,
                    new IvParameterSpec(CipherIv.bytes(cipher, iv)));
            return cipher.doFinal(inputBytes);
        } catch (Exception ex) {
        }
        return null;
    }

    public static String encryptString(
            String encryptionKey,
            String inputText,
            String iv) {
        try {
            return CipherTextCodec.encode(encryptBytes(encryptionKey, inputText.getBytes(), iv));
        } catch (Exception ex) {
        }
        return null;
    }

    public static byte[] encryptBytes(
            String encryptionKey,
            byte[] inputBytes,
            String iv) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(encryptionKey.getBytes(),
                    "DESede");
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE,
                    keySpec,
                    new IvParameterSpec(CipherIv.bytes(cipher, iv)));
            return cipher.doFinal(inputBytes);
        } catch (Exception ex) {
        }
        return null;
    }
}
