package com.gm.gemini.model;

import unnamed.Pair2;

/**
 * The notification settings of an account for one vehicle: for each notification (e.g. "Data
 * Usage Alert") which delivery events (e.g. "Email", "SMS") are on, and the phone an SMS goes to.
 */
public interface NotificationPreferences {
    /**
     * Whether the event of the notification is on; false when either is not there.
     */
    boolean getStatus(String event, String notification);

    /**
     * The phone type the event of the notification uses and whether it is on.
     */
    Pair2<PhoneType, Boolean> getPhoneTypeAndStatus(String event, String notification);
}
