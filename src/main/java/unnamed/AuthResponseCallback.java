package unnamed;

/**
 * Receives the answer of a sign-in request.
 */
public interface AuthResponseCallback {
    void onSuccess(AuthResponse response);

    void onFailure(AuthException exception);
}
