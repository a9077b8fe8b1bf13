package unnamed;

/**
 * The id token of a signed-in session. It is stored per account and sent back to renew the access
 * token without the password.
 */
public final class Session {
    private final String idToken;

    public Session(String idToken) {
        this.idToken = idToken;
    }

    @Override
    public final String toString() {
        return idToken;
    }
}
