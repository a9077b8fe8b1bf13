package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * While registered, tells the app's screens that the current vehicle changed when its
 * Bluetooth LE link comes up or goes down.
 */
public final class DataHandler {
    private final AccountRepository accounts;
    public final EventBus eventBus;

    public DataHandler(AccountRepository accounts, EventBus eventBus) {
        this.accounts = accounts;
        this.eventBus = eventBus;
    }

    public void register() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    public void onEventMainThread(BleStateEvent event) {
        Vehicle vehicle = accounts.getCurrentVehicle();
        if (vehicle == null || UrlUtils.isNullOrEmpty(vehicle.getSmrfId())) {
            return;
        }
        SmrfVehicle stored = new BleDataSource(SmrfSdk.application).findBy("smrfId", vehicle.getSmrfId());
        if (stored != null && stored.deviceAddress != null && stored.deviceAddress.equals(event.deviceId)) {
            eventBus.post(new VehicleChangedEvent(false));
        }
    }
}
