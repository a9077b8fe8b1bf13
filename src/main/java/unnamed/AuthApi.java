package unnamed;

import retrofit.Callback;

/**
 * The sign-in service: signs in with user name and password, renews and upgrades access tokens,
 * issues radio tokens, registers the device for push and signs web pages on. The observables run
 * the request when subscribed, on the subscribing thread, and fail with AuthExceptions.
 */
public interface AuthApi {
    Observable<AuthResponse> requestInitialAuthenticationRx(String username, String password, String deviceId);

    Observable<AuthResponse> requestReauthenticationRx(Session session, String deviceId);

    Observable<AuthResponse> requestReauthenticationWithPINRx(Session session, String deviceId, String pin);

    Observable<AuthResponse> upgradeAccessTokenWithPINRx(String accessToken, String deviceId, String pin);

    Observable<String> requestRadioAuthToken(String idToken);

    Observable<?> registerDeviceForPushRx(String deviceId, DevicePushRequest request);

    /**
     * Asks for the page at url, signed in with the access token; the answer is a redirect to it.
     */
    void requestSso(String url, String accessToken, Callback<Object> callback);
}
