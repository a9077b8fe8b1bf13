/*
 * Serves as both the logon and the logoff service over one AuthManager. Only logon involves the
 * SessionService, and logoff reports nothing back.
 */
package unnamed;

/**
 * Signs the user in and out through the AuthManager; SessionService tells the app how a sign-in
 * went.
 */
public final class AuthService implements LogonService, LogoffService {
    private final AuthManager authManager;
    private final SessionService sessionService;

    public AuthService(AuthManager authManager, SessionService sessionService) {
        this.authManager = authManager;
        this.sessionService = sessionService;
    }

    @Override
    public final void logon(String username, String password, boolean keepLoggedIn, final Callback callback) {
        authManager.authenticate(username, password, keepLoggedIn, new AuthCallback() {
            @Override
            public void onSuccess() {
                // The caller hears onSuccess before SessionService is told, and onComplete comes
                // last on both paths.
                callback.onSuccess();
                sessionService.onSignedIn();
                callback.onComplete();
            }

            @Override
            public void onFailure(AuthFailure authFailure) {
                // On failure the caller's callback gets only onComplete, and the AuthFailure goes
                // to SessionService alone.
                sessionService.onSignInFailed(authFailure);
                callback.onComplete();
            }
        });
    }

    @Override
    public final void logoff() {
        authManager.signOut();
    }
}
