package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Stands in for Firebase Cloud Messaging's service (not served here). No push server reaches this
 * machine: a message is delivered by starting the service with an intent whose extras are the
 * message's data, which is handed to a(RemoteMessage) (onMessageReceived under its shrunk name).
 */
public class FirebaseMessagingService extends Service {

    /** onMessageReceived */
    public void a(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            a(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
