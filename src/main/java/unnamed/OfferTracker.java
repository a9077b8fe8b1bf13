/*
 * Builds offer tracking events and exposes the bus they are posted on. Callers build an event with
 * buildTracking and post it to eventBus themselves.
 */
package unnamed;

import com.gm.onstar.remote.offers.sdk.api.model.Tracking;

public final class OfferTracker {
    private final VehicleDataService dataSource;
    public final EventBus eventBus;

    public OfferTracker(VehicleDataService vehicleDataService, EventBus eventBus) {
        this.dataSource = vehicleDataService;
        this.eventBus = eventBus;
    }

    /**
     * Maps the featured flag to the item-type text: true gives "featured_offer", false gives
     * "offer".
     */
    public static String getItemType(boolean z) {
        return z ? "featured_offer" : "offer";
    }

    /**
     * The current vehicle is read from the data service on every call, so the event carries the
     * getVinProtected value of whichever vehicle is current at that moment. The source is always
     * the same fixed string.
     */
    public final Tracking buildTracking(String action, String itemType, String itemId) {
        String vinProtected = this.dataSource.getCurrentVehicle().getVinProtected();
        return new com.gm.onstar.remote.offers.sdk.api.model.Tracking.Builder().setAction(action).setItemType(itemType).setItemId(itemId).setSource("obhome").setVin(vinProtected).build();
    }
}
