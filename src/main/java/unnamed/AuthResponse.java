package unnamed;

/**
 * A successful sign-in or token renewal: the access token and the session that renews it.
 */
public final class AuthResponse {
    private final Session session;
    private final AccessToken accessToken;

    public AuthResponse(Session session, AccessToken accessToken) {
        this.session = session;
        this.accessToken = accessToken;
    }

    public final AccessToken getAccessToken() {
        return accessToken;
    }

    /**
     * The session's id token, which AccountStore keeps to renew the access token.
     */
    public final Session getIdToken() {
        return session;
    }
}
