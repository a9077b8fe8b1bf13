/*
 * Mutable list of vehicle alerts, each pairing an alert type with an id. The one-argument
 * constructor sets the id to -1, so -1 marks an alert created without an id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VehicleAlertList {
    public final List<VehicleAlert> items = new ArrayList();

    public static final class VehicleAlert {
        public final int alertId;
        public final AlertType alertType;

        public VehicleAlert(AlertType alertType) {
            this.alertId = -1;
            this.alertType = alertType;
        }

        public VehicleAlert(int alertId, AlertType alertType) {
            this.alertId = alertId;
            this.alertType = alertType;
        }
    }

    public enum AlertType {
        TIRE_PRESSURE,
        FUEL_AND_BATTERY,
        FUEL,
        BATTERY
    }
}
