package com.gm.onstar.remote.offers.sdk.interfaces;

/**
 * Told the subscriber's e-mail address, or that it is not known.
 */
public interface GetSubscriberEmailAddressCallback {
    void onSuccess(String emailAddress);

    void onError();
}
