/*
 * Implements AuthApi on top of RemoteAPIAuthService. Every method builds a fresh service through
 * ServiceFactory3 from the config, the language and an optional access token, issues one request
 * and wraps the resulting rx.Observable as the app's Observable. Token answers become AuthResponse
 * through toAuthResponse. The radio call keeps only the access token string, and the push call
 * passes its result through. SSO is the one callback-based call and uses a separate SSO service.
 */
package unnamed;

import com.gm.gemini.model.Region;
import com.gm.onstar.sdk.client.RemoteAPIAuthService;

import retrofit.Callback;
import rx.functions.Func1;

/**
 * The sign-in service at the selected service config's URL, reached through ServiceFactory3.
 * Tokens are asked for this app's client id and scopes, in the language and region given.
 */
final class AuthApiClient implements AuthApi {
    private final ClientConfig clientConfig;
    private final String clientId;
    private final String language;
    private final String region;
    private final ServiceFactory3 serviceFactory = new ServiceFactory3();

    AuthApiClient(ClientConfig clientConfig, String clientId, String language, Region region) {
        this.clientConfig = clientConfig;
        this.clientId = clientId;
        this.language = language;
        // Only the enum's name is kept, so a null region travels as null in the token requests
        // instead of failing here.
        this.region = region == null ? null : region.name();
    }

    @Override
    public final Observable<AuthResponse> requestInitialAuthenticationRx(String username, String password, String deviceId) {
        // The grant type is the literal "password", and the scopes are read from the client config
        // at the moment of the call.
        return toAuthResponse(authService(null).requestToken("password", clientId, username, password, deviceId,
                clientConfig.getClientScope(), region));
    }

    @Override
    public final Observable<AuthResponse> requestReauthenticationRx(Session session, String deviceId) {
        // The session's string form is sent as the id token. The PIN argument is null here and is
        // filled in by the PIN variant below.
        return toAuthResponse(authService(null).renewToken("id_token", clientId, session.toString(), deviceId, null, region));
    }

    @Override
    public final Observable<AuthResponse> requestReauthenticationWithPINRx(Session session, String deviceId, String pin) {
        return toAuthResponse(authService(null).renewToken("id_token", clientId, session.toString(), deviceId, pin, region));
    }

    @Override
    public final Observable<AuthResponse> upgradeAccessTokenWithPINRx(String accessToken, String deviceId, String pin) {
        // Only this call and requestSso build their service with an access token; the others pass
        // null.
        return toAuthResponse(authService(accessToken).upgradeToken(clientId, deviceId, pin));
    }

    @Override
    public final Observable<String> requestRadioAuthToken(String idToken) {
        return Observable.wrap(authService(null).requestRadioToken(clientId, idToken).map(new Func1<AccessToken, String>() {
            @Override
            public String call(AccessToken token) {
                return token.getAccessToken();
            }
        }));
    }

    @Override
    public final Observable<?> registerDeviceForPushRx(String deviceId, DevicePushRequest request) {
        return Observable.wrap(authService(null).registerDevice(deviceId, request));
    }

    @Override
    public final void requestSso(String url, String accessToken, Callback<Object> callback) {
        serviceFactory.createSsoService(accessToken, clientConfig, language).requestSso(url, callback);
    }

    private RemoteAPIAuthService authService(String accessToken) {
        return serviceFactory.createAuthService(accessToken, clientConfig, language);
    }

    /**
     * A token answer without an id token (a renewal may keep the session) carries no session.
     */
    private static Observable<AuthResponse> toAuthResponse(rx.Observable<AccessToken> tokens) {
        return Observable.wrap(tokens.map(new Func1<AccessToken, AuthResponse>() {
            @Override
            public AuthResponse call(AccessToken token) {
                Session session = token.getIdToken() == null ? null : new Session(token.getIdToken());
                return new AuthResponse(session, token);
            }
        }));
    }
}
