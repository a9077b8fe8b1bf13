package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

/**
 * Stands in for Firebase Cloud Messaging's RemoteMessage (not served here): one push message. The
 * app reads it by its shrunk member names: b is the message bundle, c the data map the app builds
 * from it and keeps on the message.
 */
public final class RemoteMessage {
    public final Bundle b;
    public Map<String, String> c;

    public RemoteMessage(Bundle bundle) {
        this.b = bundle;
    }
}
