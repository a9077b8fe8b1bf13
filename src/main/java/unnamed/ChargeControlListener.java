package unnamed;

/**
 * The remote commands besides charging that the charge control also sends (lock, start, alert and
 * their cancels), and what the screens ask of it about the vehicle's charging state.
 */
public interface ChargeControlListener {
    void lock();

    void unlock();

    void remoteStart();

    void cancelRemoteStart();

    void alert();

    void cancelAlert();

    /**
     * Asks the vehicle service to connect to the vehicle, at most once every five minutes.
     */
    void ensureConnected();

    /**
     * Asks for the vehicle's charging profile again.
     */
    void refreshChargeState();

    /**
     * True while a charging setting sent over Bluetooth LE has not been reported back by the
     * vehicle.
     */
    boolean hasPendingChanges();
}
