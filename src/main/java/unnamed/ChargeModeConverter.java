package unnamed;

import com.gm.gemini.model.ChargeMode;

/**
 * Converts a charge mode to the number the vehicle's Bluetooth LE module uses for it: 1 for the
 * default immediate mode up to 5 for charging after midnight, 0 for an unknown mode.
 */
public final class ChargeModeConverter {

    private ChargeModeConverter() {
    }

    public static int toBleChargeMode(ChargeMode mode) {
        switch (mode) {
            case DEFAULT_IMMEDIATE:
                return 1;
            case IMMEDIATE:
                return 2;
            case DEPARTURE_BASED:
                return 3;
            case RATE_BASED:
                return 4;
            case PHEV_AFTER_MIDNIGHT:
                return 5;
            default:
                return 0;
        }
    }
}
