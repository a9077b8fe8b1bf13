package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stands in for Firebase's instance id (not served here): the token that push messages are
 * addressed to, made once per process. a() is getInstance and b() getToken under their shrunk
 * names.
 */
public final class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    /** getInstance */
    public static FirebaseInstanceId a() {
        return instance;
    }

    /** getToken */
    public String b() {
        return token;
    }
}
