package unnamed;

/**
 * Hears whether the vehicle carried out a remote start request.
 */
public interface RemoteStartListener extends CommandResponseListener {
    void onResult(boolean result);
}
