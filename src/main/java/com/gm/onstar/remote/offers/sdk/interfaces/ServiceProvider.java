package com.gm.onstar.remote.offers.sdk.interfaces;

/**
 * Where the offer service is, given by the app.
 */
public interface ServiceProvider {
    /** The service's address without a trailing slash, e.g. "https://host". */
    String getBaseUrl();
}
