package unnamed;

/**
 * The token answer of the sign-in service: the access token, how many seconds it lasts, the
 * scopes it grants, the id token of the session, and the account and user it belongs to.
 */
public final class AccessToken {
    private final String access_token;
    private final String token_type;
    private final int expires_in;
    private final String scope;
    private final String id_token;
    private final String refresh_token;
    private final OnstarAccountInfo onstar_account_info;
    private final UserInfo user_info;

    public AccessToken(String accessToken, String tokenType, int expiresIn, String scope, String idToken,
                       String refreshToken, OnstarAccountInfo onstarAccountInfo, UserInfo userInfo) {
        this.access_token = accessToken;
        this.token_type = tokenType;
        this.expires_in = expiresIn;
        this.scope = scope;
        this.id_token = idToken;
        this.refresh_token = refreshToken;
        this.onstar_account_info = onstarAccountInfo;
        this.user_info = userInfo;
    }

    public final String getAccessToken() {
        return access_token;
    }

    public final int getExpiresIn() {
        return expires_in;
    }

    public final String getScope() {
        return scope;
    }

    public final String getIdToken() {
        return id_token;
    }

    public final OnstarAccountInfo getOnstar_account_info() {
        return onstar_account_info;
    }

    public final UserInfo getUserInfo() {
        return user_info;
    }
}
