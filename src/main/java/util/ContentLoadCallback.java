package util;

import strings.StringDecoder;

// Key and hex helpers of the request signing and response decryption.
public final class ContentLoadCallback {
    private ContentLoadCallback() {
    }

    // the key is one of the app's hidden strings
    public static String key() {
        return StringDecoder.decode("");
    }

    public static String toHex(byte[] bytes, boolean lowerCase) {
        String digits = lowerCase ? "0123456789abcdef" : "0123456789ABCDEF";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(digits.charAt((b >> 4) & 0xf)).append(digits.charAt(b & 0xf));
        }
        return sb.toString();
    }
}
