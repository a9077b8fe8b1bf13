/*
 * Immutable value that holds a token string together with its validity flag, expiry time and
 * account id.
 */
package unnamed;

public final class AuthToken {
    public final String accountId;
    public final long expiresAt;
    public final String token;
    public final boolean valid;

    public AuthToken(String token, boolean valid, long expiresAt, String accountId) {
        this.token = token;
        this.valid = valid;
        this.expiresAt = expiresAt;
        this.accountId = accountId;
    }

    /**
     * Equality, like hashCode, looks only at the token string, so two instances that differ only
     * in expiry, validity or account compare equal; calling either method on an instance whose
     * token is null throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AuthToken authToken = (AuthToken) obj;

        if (!token.equals(authToken.token)) {
            return false;
        }

        return z;
    }

    @Override
    public final int hashCode() {
        return token.hashCode();
    }
}
