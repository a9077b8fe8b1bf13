package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * For the app's lifetime, tells the app's screens that the current vehicle changed when the phone
 * became, or stopped being, its key.
 */
public final class BleVehicleDataHandler {
    private final AccountRepository accounts;
    private final EventBus eventBus;

    public BleVehicleDataHandler(AccountRepository accounts, EventBus eventBus, DataHandler dataHandler) {
        this.accounts = accounts;
        this.eventBus = eventBus;
        eventBus.register(this);
    }

    public void onEventMainThread(PairingEvent event) {
        if (event.state != PairingState.Paired && event.state != PairingState.Unpaired) {
            return;
        }
        Vehicle vehicle = accounts.getCurrentVehicle();
        if (vehicle != null && vehicle.getSmrfId() != null && vehicle.getSmrfId().equalsIgnoreCase(event.smrfId)) {
            eventBus.post(new VehicleChangedEvent(false));
        }
    }
}
