package com.gm.onstar.smrf.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the started service that sends phone-as-key commands to the connected vehicle. Its
 * intents carry the name of a {@link CommandAction} as their action; the service is not bound.
 */
public abstract class BaseCommandVehicleService extends Service {

    /**
     * What a command intent asks for, and which command a response belongs to. AUTHENTICATION
     * is sent by the SDK itself after each connect, never by an intent.
     */
    public enum CommandAction {
        COMMAND_SERVICE,
        REMOTE_START,
        CANCEL_REMOTE_START,
        ALERT,
        CANCEL_ALERT,
        LOCK,
        UNLOCK,
        SAVE_DEVICE_NAME,
        UN_PAIR,
        RESET_BLUETOOTH,
        STOP_COMMAND_SERVICE,
        WELCOME_MODE,
        CHANGE_CHARGE_MODE,
        CHARGE_NOW,
        STOP_FAST_CHARGE,
        CHANGE_CHARGE_LIMIT,
        CHANGE_PRIORITY_CHARGE,
        CHANGE_DEPARTURE_SCHEDULE,
        AUTHENTICATION
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
