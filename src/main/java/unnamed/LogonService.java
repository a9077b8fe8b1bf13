package unnamed;

/**
 * Signs a user in with user name and password.
 */
public interface LogonService {
    /**
     * keepLoggedIn keeps the session, so that the token is renewed without asking again.
     */
    void logon(String username, String password, boolean keepLoggedIn, Callback callback);

    /**
     * Told when the sign-in succeeded, and in every case when it is over.
     */
    interface Callback {
        void onSuccess();

        void onComplete();
    }
}
