package com.gm.plugin.atyourservice.data;

import com.gm.gemini.model.Vehicle;

import java.util.HashSet;
import java.util.Set;

import unnamed.VehicleDataService;

/**
 * Reports each item a list shows once per screen source, with the vehicle's protected VIN.
 */
public class TrackingImpressionHelper {
    private final TrackingUtil trackingUtil;
    private final VehicleDataService dataSource;
    private final Set<String> reported = new HashSet<>();

    public TrackingImpressionHelper(TrackingUtil trackingUtil, VehicleDataService dataSource) {
        this.trackingUtil = trackingUtil;
        this.dataSource = dataSource;
    }

    /** Reports the impression unless this item was reported from this source already. */
    public void trackImpression(String itemType, String itemId, String source) {
        if (itemId == null || !reported.add(source + "|" + itemType + "|" + itemId)) {
            return;
        }
        Vehicle vehicle = dataSource.getCurrentVehicle();
        trackingUtil.track("impression", itemType, itemId, source, vehicle != null ? vehicle.getVinProtected() : null);
    }

    /** Lets the items of the source be reported again, e.g. when its screen is shown anew. */
    public void reset(String source) {
        for (String key : new HashSet<>(reported)) {
            if (key.startsWith(source + "|")) {
                reported.remove(key);
            }
        }
    }
}
