/*
 * Holds login data and tries to AES-decrypt a fixed hex ciphertext with a caller-supplied key,
 * returning text only when it starts with "flag"; a native method from the loaded library takes
 * key, ciphertext and hash buffers.
 */
package com.quavevel.level3.data;

import android.util.Log;

import app.auth.HashUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class LoginDataSource {
    public byte[] key = new byte[16];
    public byte[] cipherText = new byte[48];
    public final byte[] passwordHash = HashUtils.hexToBytes("5118c281b5370ef29049a766adbe7606" +
            "51d8269a8b2c5ae97110bc77b083c420");
    public String userId = "user1234";

    public native int ix(byte[] key, byte[] cipherText, byte[] hash);

    static {
        // Runs once at class load, so ix can be bound before any instance exists.
        System.loadLibrary("ehlo");
    }

    public final String decryptFlag(byte[] partialKey) {
        String encrypted = "915FEF11402D050651818133ADFE9850" +
                "9249307131F7240173784135C136E27D" +
                "DCF1C2898D405C18C7DE75CCD25C9CCF";

        byte[] encryptedFlag = HashUtils.hexToBytes(encrypted);

        try {
            // AES accepts 16, 24 or 32 key bytes; any other length throws, is caught below and
            // yields "00".
            SecretKeySpec secretKeySpec = new SecretKeySpec(partialKey, "AES");

            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

            byte[] plainText = cipher.doFinal(encryptedFlag);

            if (plainText[0] == 'f' && plainText[1] == 'l' && plainText[2] == 'a' && plainText[3] == 'g') {
                return HashUtils.bytesToString(plainText);
            } else {
                Log.d("ctflevel2", "Cannot decrypt");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "00";
    }
}
