package com.gm.gemini.model;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A radio access token: a JSON web token whose payload carries its expiry ("exp", seconds since
 * the epoch).
 */
public class RadioAuthToken {
    private final String token;
    private final long expiresAtMillis;

    /**
     * Throws BadTokenException when the text is not a token with a readable expiry.
     */
    public RadioAuthToken(String token) throws BadTokenException {
        if (token == null) {
            throw new BadTokenException("no token");
        }
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            throw new BadTokenException("not a web token");
        }
        try {
            String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                    StandardCharsets.UTF_8);
            this.expiresAtMillis = new JSONObject(payload).getLong("exp") * 1000L;
        } catch (IllegalArgumentException | JSONException e) {
            throw new BadTokenException("unreadable token: " + e.getMessage());
        }
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /**
     * True once the expiry time has passed.
     */
    public boolean isExpire() {
        return System.currentTimeMillis() >= expiresAtMillis;
    }

    /**
     * Thrown for text that is not a usable radio token.
     */
    public static class BadTokenException extends Exception {
        public BadTokenException(String message) {
            super(message);
        }
    }
}
