package com.gm.onstar.remote.offers.sdk.api.model;

import com.gm.onstar.remote.offers.sdk.api.model.preferences.Preferences;

/**
 * The user's profile in the offer service.
 */
public class UserData {
    public String userId;
    public Preferences preferences;
}
