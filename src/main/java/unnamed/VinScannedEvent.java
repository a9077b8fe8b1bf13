package unnamed;

/**
 * Posted sticky by the VIN scanner with the VIN it read, for the add-vehicle form.
 */
public final class VinScannedEvent {
    public final String vin;

    public VinScannedEvent(String vin) {
        this.vin = vin;
    }
}
