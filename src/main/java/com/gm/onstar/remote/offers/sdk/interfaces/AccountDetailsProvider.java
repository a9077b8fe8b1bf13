package com.gm.onstar.remote.offers.sdk.interfaces;

/**
 * What the offer client needs to know of the signed-in user, given by the app.
 */
public interface AccountDetailsProvider {
    void getSubscriberEmailAddress(GetSubscriberEmailAddressCallback callback);

    /**
     * The user's access token, or null when there is none; may wait for a renewal, so it must not
     * be called on the main thread.
     */
    String getAccessToken();

    String getDeviceId();

    String getAppVersion();
}
