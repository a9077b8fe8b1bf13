package com.gm.gemini.model;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests a VIN into the form the data store keeps and looks vehicles up by: the SHA-256 of the
 * text as 64 hexadecimal digits, longer than any plain VIN.
 */
public final class DataDigest {
    private DataDigest() {
    }

    /**
     * Null for null.
     */
    public static String digest(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
