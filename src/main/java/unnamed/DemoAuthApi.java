package unnamed;

import java.util.Collections;
import java.util.Locale;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

/**
 * The sign-in service of demo mode, answered on the device: every sign-in and PIN is accepted and
 * gets a new token for half an hour with all the app's scopes, and single sign-on goes straight
 * to the page asked for.
 */
public final class DemoAuthApi implements AuthApi {
    private static final int EXPIRES_IN_SECONDS = 30 * 60;
    private static final String SCOPES = "onstar gmoc commerce msso role_owner";

    @Override
    public final Observable<AuthResponse> requestInitialAuthenticationRx(String username, String password, String deviceId) {
        return Observable.just(newToken(username));
    }

    @Override
    public final Observable<AuthResponse> requestReauthenticationRx(Session session, String deviceId) {
        return Observable.just(newToken(null));
    }

    @Override
    public final Observable<AuthResponse> requestReauthenticationWithPINRx(Session session, String deviceId, String pin) {
        return Observable.just(newToken(null));
    }

    @Override
    public final Observable<AuthResponse> upgradeAccessTokenWithPINRx(String accessToken, String deviceId, String pin) {
        return Observable.just(newToken(null));
    }

    @Override
    public final Observable<String> requestRadioAuthToken(String idToken) {
        return Observable.just(UUID.randomUUID().toString());
    }

    @Override
    public final Observable<?> registerDeviceForPushRx(String deviceId, DevicePushRequest request) {
        return Observable.empty();
    }

    /**
     * Answers as the service does, with a redirect to the page.
     */
    @Override
    public final void requestSso(String url, String accessToken, Callback<Object> callback) {
        Response redirect = new Response(url, 302, "Found", Collections.singletonList(new Header("Location", url)), null);
        callback.failure(RetrofitError.httpError(url, redirect, null, null));
    }

    /**
     * A sign-in (username given) also names the demo account; a renewal only renews the token.
     */
    private static AuthResponse newToken(String username) {
        String idToken = UUID.randomUUID().toString();
        OnstarAccountInfo accountInfo = username == null ? null
                : new OnstarAccountInfo(username, Locale.getDefault().getCountry());
        AccessToken accessToken = new AccessToken(UUID.randomUUID().toString(), "Bearer", EXPIRES_IN_SECONDS, SCOPES,
                idToken, null, accountInfo, new UserInfo(username));
        return new AuthResponse(new Session(idToken), accessToken);
    }
}
