package com.fenvovel.mapkit;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the map SDK's service that signs the app in to the map servers. There are no map
 * servers here: a key and secret are accepted when both are given, else rejected, and the
 * listener is told so on the main thread.
 */
public final class MapService {
    private MapService() {
    }

    public static void provideApiKeyAndSecret(final String key, final String secret, final MapViewEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean accepted = key != null && !key.isEmpty() && secret != null && !secret.isEmpty();
                listener.connectivityStatusChanged(accepted
                        ? MapViewEventListener.ConnectivityStatus.Connected
                        : MapViewEventListener.ConnectivityStatus.Rejected);
                listener.mapLoadStatusChanged(MapViewEventListener.MapLoadStatus.Created);
            }
        });
    }
}
