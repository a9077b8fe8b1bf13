/*
 * Stores one notification settings object per account and vehicle, keyed by the account key's
 * string form and a digested VIN. Both lookup methods go through findEvent, which walks the nested
 * notification and event lists. getStatus reports only the enabled flag. getPhoneTypeAndStatus
 * also maps the event's phone use code to a PhoneType.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.AccountKey;
import com.gm.gemini.model.DataDigest;
import com.gm.gemini.model.NotificationPreferences;
import com.gm.gemini.model.PhoneType;

import unnamed.NotificationSettings;
import unnamed.Pair2;

/**
 * Table of the notification settings of each account and vehicle (the vehicle by its VIN's
 * digest).
 */
@Table(name = "notification_preferences")
public class PersistedNotificationPreferences extends PersistedBase implements NotificationPreferences {
    /**
     * The account key's toString result and the VIN form one unique group with REPLACE, so saving
     * settings for the same pair replaces the old row.
     */
    @Column(name = "accountKey", uniqueGroups = {"account_vin"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    private String accountKey;

    @Column(name = "vin", uniqueGroups = {"account_vin"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    private String vin;

    @Column(name = "settings")
    private NotificationSettings settings;

    public PersistedNotificationPreferences() {
    }

    public PersistedNotificationPreferences(AccountKey accountKey, NotificationSettings settings) {
        this.accountKey = accountKey.toString();
        // The selected VIN comes digested already; a plain VIN is shorter and still needs it.
        this.vin = settings.vin != null && settings.vin.length() < 20 ? DataDigest.digest(settings.vin) : settings.vin;
        this.settings = settings;
        long now = System.currentTimeMillis();
        created = now;
        updated = now;
    }

    /**
     * False when no matching event exists and when the event is disabled.
     */
    @Override
    public boolean getStatus(String event, String notification) {
        NotificationSettings.Event found = findEvent(event, notification);
        return found != null && found.enabled;
    }

    /**
     * The phone type is HOME when the event names none it knows.
     */
    @Override
    public Pair2<PhoneType, Boolean> getPhoneTypeAndStatus(String event, String notification) {
        NotificationSettings.Event found = findEvent(event, notification);
        // HOME is the default when no event is found, when its phone use code is null, and when
        // the code names no constant.
        PhoneType phoneType = PhoneType.HOME;
        for (PhoneType candidate : PhoneType.values()) {
            // The match is an exact, case-sensitive comparison with the constant's name; constant
            // names are distinct, so at most one can match.
            if (found != null && candidate.name().equals(found.phoneUseCode)) {
                phoneType = candidate;
            }
        }
        return new Pair2<>(phoneType, found != null && found.enabled);
    }

    /**
     * Notification and event names are matched ignoring case.
     */
    private NotificationSettings.Event findEvent(String event, String notification) {
        // A null at any level of the settings tree gives null instead of throwing.
        if (settings != null && settings.notifications != null && settings.notifications.notification != null) {
            for (NotificationSettings.Notification candidate : settings.notifications.notification) {
                // If a notification with the wanted name has no matching event, later
                // notifications with the same name are still searched; the first matching event
                // found wins.
                if (candidate.name != null && candidate.name.equalsIgnoreCase(notification)
                        && candidate.events != null && candidate.events.event != null) {
                    for (NotificationSettings.Event e : candidate.events.event) {
                        if (e.name != null && e.name.equalsIgnoreCase(event)) {
                            return e;
                        }
                    }
                }
            }
        }
        return null;
    }
}
