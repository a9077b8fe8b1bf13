package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stands in for Firebase's instance id service (not served here): starting it tells the app that
 * the token was (re)issued, through a() (onTokenRefresh under its shrunk name).
 */
public class FirebaseInstanceIdService extends Service {

    /** onTokenRefresh */
    public void a() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        a();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
