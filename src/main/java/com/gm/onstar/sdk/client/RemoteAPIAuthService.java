package com.gm.onstar.sdk.client;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Path;
import rx.Observable;
import unnamed.AccessToken;
import unnamed.DevicePushRequest;

/**
 * The paths of the sign-in service (below the service URL and "/v1"). Tokens are issued for a
 * device; the id token of a session renews them, with the PIN when a command needs it.
 */
public interface RemoteAPIAuthService {
    /**
     * Signs in with user name and password.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Observable<AccessToken> requestToken(@Field("grant_type") String grantType, @Field("client_id") String clientId,
                                         @Field("username") String username, @Field("password") String password,
                                         @Field("device_id") String deviceId, @Field("scope") String scope,
                                         @Field("region") String region);

    /**
     * Renews the access token with the session's id token, and the PIN when one is given.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Observable<AccessToken> renewToken(@Field("grant_type") String grantType, @Field("client_id") String clientId,
                                       @Field("id_token") String idToken, @Field("device_id") String deviceId,
                                       @Field("pin") String pin, @Field("region") String region);

    /**
     * Upgrades the access token sent as bearer token with the PIN.
     */
    @FormUrlEncoded
    @POST("/oauth/token/upgrade")
    Observable<AccessToken> upgradeToken(@Field("client_id") String clientId, @Field("device_id") String deviceId,
                                         @Field("pin") String pin);

    /**
     * A token for the vehicle's radio, issued for the session's id token.
     */
    @FormUrlEncoded
    @POST("/oauth/radio_token")
    Observable<AccessToken> requestRadioToken(@Field("client_id") String clientId, @Field("id_token") String idToken);

    @POST("/devices/{device_id}/push")
    Observable<Response> registerDevice(@Path("device_id") String deviceId, @Body DevicePushRequest request);
}
