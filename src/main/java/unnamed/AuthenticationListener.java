package unnamed;

/**
 * Hears the vehicle's answer to authentication: its serial number and its challenge.
 */
public interface AuthenticationListener extends CommandResponseListener {
    void onAuthResult(byte[] serialNo, byte[] challenge);
}
