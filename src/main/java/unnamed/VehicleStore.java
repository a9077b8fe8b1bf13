package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * The vehicles the last scan found, by SMRF id; pairing picks its vehicle from them.
 */
public final class VehicleStore {
    public final Map<String, SmrfVehicle> vehicles = new ConcurrentSkipListMap<>();
}
