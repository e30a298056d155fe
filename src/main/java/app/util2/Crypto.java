package app.util2;

import android.util.Base64;

import strings.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {

    /**
     * 加密算法
     */
    public static final String CIPHER_ALGORITHM = StringDecoder.decode("");

    /**
     * 解密流程
     */
    public static String decrypt(String en, String key) {

        byte[] decoded = Base64.decode(en, Base64.NO_WRAP);
        byte[] decrypt = null;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(toKeyBytes(key), CIPHER_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            decrypt = cipher.doFinal(decoded);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mString = decrypt == null ? "" : new String(decrypt);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < mString.length(); i++) {
            // Undoes the shift from encrypt one char at a time; an empty cipher result gives an
            // empty string.
            char at = (char) ((int) mString.charAt(i) - 3);
            sb.append(at);

        }
        return sb.toString();
    }

    public static String encrypt(String input, String key) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < input.length(); i++) {
            // Example: 'a' (97) becomes 'd' (100); decrypt subtracts the same 3 after deciphering.
            char c = (char) ((int) input.charAt(i) + 3);
            buffer.append(c);
        }
        input = buffer.toString();
        String result = "";
        try {
            byte[] rawInput = input.getBytes(StandardCharsets.UTF_8);

            byte[] encrypted = null;
            try {
                SecretKeySpec skeySpec = new SecretKeySpec(toKeyBytes(key), CIPHER_ALGORITHM);
                Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
                encrypted = cipher.doFinal(rawInput);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any exception at this step is caught by the outer catch, which leaves result at its
            // initial value.
            result = new String(Base64.encode(encrypted, Base64.NO_WRAP));
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Builds a fixed 24-byte key from the bytes of key in the charset decoded below, either
     * padding with zeros or cutting off the excess. Example: a 16-byte key fills slots 0-15 and
     * leaves 16-23 zero, while a 30-byte key keeps only its first 24 bytes. Throws if the charset
     * name is not supported.
     */
    public static byte[] toKeyBytes(String key) throws UnsupportedEncodingException {
        byte[] keyBytes = new byte[24];
        byte[] temp = key.getBytes(StringDecoder.decode(""));
        if (keyBytes.length > temp.length) {
            System.arraycopy(temp, 0, keyBytes, 0, temp.length);
        } else {
            System.arraycopy(temp, 0, keyBytes, 0, keyBytes.length);
        }
        return keyBytes;
    }

}
