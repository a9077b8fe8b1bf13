package unnamed;

import java.util.List;

/**
 * The account service's list of the vehicles on an account.
 */
public class VehiclesResponse {
    public VehicleList vehicles;

    /**
     * The vehicles and how many there are.
     */
    public static class VehicleList {
        public int size;
        public List<VehicleEntry> vehicle;
    }

    /**
     * One vehicle on the account: VIN, make, model, year and what it is entitled to.
     */
    public static class VehicleEntry extends Vehicle2.VehicleDetails {
    }
}
