package unnamed;

/**
 * Ends a pairing that did not finish in time: the key shown by the vehicle was not entered.
 */
public final class PairingTimeoutTask implements Runnable {
    private final PairingManager manager;

    public PairingTimeoutTask(PairingManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.timeoutTask = null;
        manager.fail(new VehicleError("Pairing timed out", VehicleErrorType.OUT_OF_BAND_ERROR));
    }
}
