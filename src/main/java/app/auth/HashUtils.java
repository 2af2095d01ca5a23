package app.auth;

import java.nio.charset.StandardCharsets;

/**
 * Hex and text conversions for the login data.
 */
public class HashUtils {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    /**
     * Two hex digits from CHARS for each byte, high half first.
     */
    public static String encode(byte[] bytes) {
        char[] hex = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            hex[i * 2] = CHARS[(bytes[i] >> 4) & 0xf];
            hex[i * 2 + 1] = CHARS[bytes[i] & 0xf];
        }
        return new String(hex);
    }

    /**
     * Reads pairs of hex digits, upper or lower case.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
