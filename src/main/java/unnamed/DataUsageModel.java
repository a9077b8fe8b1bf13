/*
 * Static helpers here normalize units and screen out unusable quantities. The instance fields are
 * written by DataUsagePresenter.refreshView and read by DataUsageFormatter.
 */
package unnamed;

import com.gm.gemini.model.Quantity;

/**
 * Holds the available and remaining data quantities of the current vehicle's data allocation.
 */
public final class DataUsageModel {
    Quantity availableQuantity;
    Quantity remainingQuantity;

    final VehicleDataService vehicleRepository;

    public DataUsageModel(VehicleDataService vehicleRepository) {
        this.vehicleRepository = vehicleRepository;
    }

    /**
     * Switches units to keep the number readable: 2048 MB becomes 2 GB and 0.5 GB becomes 512 MB.
     * The value -1 and units other than MB or GB pass through unchanged, and a null input returns
     * null.
     */
    static Quantity normalizeQuantity(Quantity quantity) {
        Quantity normalized = null;
        if (quantity != null) {
            double value = quantity.getValue();
            String unit = quantity.getUnitOfMeasure();

            if (value != -1.0d) {
                if ("MB".equalsIgnoreCase(unit) && value >= 1024.0d) {
                    value /= 1024.0d;
                    unit = "GB";
                } else if ("GB".equalsIgnoreCase(unit) && value < 1.0d) {
                    value *= 1024.0d;
                    unit = "MB";
                }
            }

            normalized = new Quantity(value, unit);
        }

        return normalized;
    }

    static boolean isValidQuantity(Quantity quantity) {
        return quantity != null
                && quantity.getValue() != -1.0d
                && quantity.getUnitOfMeasure() != null;
    }
}
