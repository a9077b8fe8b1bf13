/*
 * Builds an owner-centre vehicle from the year, make, model and VIN, asks the list fetcher for a
 * data source, then adds the vehicle through that source. On success the account's copy is
 * converted to the app's vehicle model and saved against the stored account. The saved vehicle is
 * then posted in a VehicleAddedEvent. A failure at either the fetch or the add posts the event
 * with null instead.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;

/**
 * Adds a vehicle to the owner-centre account, then stores the account's copy in the garage. The
 * result is posted from the thread the service answered on.
 */
public final class GarageNavigationImpl implements GarageNavigation {
    private final EventBus eventBus;
    private final VehicleDataService vehicleStore;
    private final VehicleListFetcher vehicleListFetcher;
    private final PropulsionTypeHelper propulsionTypeHelper;

    public GarageNavigationImpl(EventBus eventBus, VehicleDataService vehicleStore, VehicleListFetcher vehicleListFetcher,
                                PropulsionTypeHelper propulsionTypeHelper) {
        this.eventBus = eventBus;
        this.vehicleStore = vehicleStore;
        this.vehicleListFetcher = vehicleListFetcher;
        this.propulsionTypeHelper = propulsionTypeHelper;
    }

    @Override
    public final void addVehicle(String year, String make, String model, String vin) {
        final com.gm.gmoc.vehicle.client.model.Vehicle remoteVehicle = new com.gm.gmoc.vehicle.client.model.Vehicle();
        // The year must be a decimal integer string; anything else throws NumberFormatException
        // here, before any request is made and without posting an event.
        remoteVehicle.year = Integer.parseInt(year);
        remoteVehicle.make = make;
        remoteVehicle.model = model;
        // An empty VIN is sent as none.
        remoteVehicle.vin = UrlUtils.isNullOrEmpty(vin) ? null : vin;
        // The add waits on the fetch: the vehicle is sent only once a data source has been handed
        // back.
        vehicleListFetcher.fetchVehicles(new VehicleListFetcher.VehicleCallback() {
            @Override
            public void onSuccess2(VehicleDataSource dataSource) {
                dataSource.addVehicle(remoteVehicle, new DataCallback() {
                    @Override
                    public void onVehicleLoaded(com.gm.gmoc.vehicle.client.model.Vehicle added) {
                        // A new converter is made for each answer, using the injected propulsion
                        // type helper.
                        Vehicle vehicle = new VehicleConverter(propulsionTypeHelper).toGeminiVehicle(added);
                        // The event carries what saveVehicle returns, not the converted vehicle
                        // itself.
                        eventBus.post(new VehicleAddedEvent(vehicleStore.saveVehicle(vehicle, vehicleStore.getAccount())));
                    }

                    @Override
                    public void onError() {
                        eventBus.post(new VehicleAddedEvent(null));
                    }
                });
            }

            @Override
            public void onError2() {
                eventBus.post(new VehicleAddedEvent(null));
            }
        });
    }
}
