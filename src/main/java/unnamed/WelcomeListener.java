package unnamed;

/**
 * Hears the vehicle's status after a welcome mode request.
 */
public interface WelcomeListener extends CommandResponseListener {
    void onWelcomeResult(int status);
}
