package com.gm.onstar.smrf.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the started service that pairs the phone with a vehicle found by the scan; it is not
 * bound.
 */
public abstract class BasePairVehicleService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
