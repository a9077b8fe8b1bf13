package com.gm.onstar.sdk.client;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Single sign-on of the web pages: the service answers with a redirect to the page at the given
 * address, signed in as the bearer of the access token.
 */
public interface RemoteAPISsoService {
    @GET("/sso")
    void requestSso(@Query("url") String url, Callback<Object> callback);
}
