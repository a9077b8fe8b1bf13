package com.gm.onstar.smrf.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the started service that searches for vehicles over Bluetooth LE; it is not bound.
 */
public abstract class BaseScanVehicleService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
