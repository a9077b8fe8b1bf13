package unnamed;

import com.gm.gemini.model.IHotspotInfo;
import com.gm.gemini.model.Vehicle;

/**
 * The cast in onNext requires each item, a SsidPasswordHotspotInfo1, to implement IHotspotInfo. Errors and
 * completion are ignored.
 */
final class HotspotInfoSubscriber extends Subscriber2 {
    final VehicleService vehicleService;
    final Vehicle vehicle;

    HotspotInfoSubscriber(VehicleService vehicleService, Vehicle vehicle) {
        this.vehicleService = vehicleService;
        this.vehicle = vehicle;
    }

    public void onCompleted() {
    }

    public void onError(Throwable throwable) {
    }

    public void onNext(Object o) {
        vehicleService.applyHotspotInfo((IHotspotInfo) o, vehicle);
    }
}
