package com.gm.gemini.model;

/**
 * What kind of quantity a diagnostic value is, which decides its unit (see SystemOfMeasure),
 * whether it can be converted between units and how many decimals it is shown with.
 */
public enum DiagnosticsElementType {
    STATE(0),
    DATE(0),
    DATA(0),
    TIME(0),
    MINUTES(0),
    PERCENT(0),
    SPEED(0),
    DISTANCE(0),
    RANGE(0),
    PRESSURE(0),
    VOLUME(1),
    FUEL_EFFICIENCY(1),
    EV_EFFICIENCY(1);

    private final int decimalPrecision;

    DiagnosticsElementType(int decimalPrecision) {
        this.decimalPrecision = decimalPrecision;
    }

    public int getDecimalPrecision() {
        return decimalPrecision;
    }

    /**
     * The type a unit converter knows this one as: a range is a distance, an electric efficiency a
     * fuel efficiency; every other type is its own basic type.
     */
    public DiagnosticsElementType getBasicDiagnosticsElementType() {
        switch (this) {
            case RANGE:
                return DISTANCE;
            case EV_EFFICIENCY:
                return FUEL_EFFICIENCY;
            default:
                return this;
        }
    }

    /**
     * True for the types whose unit label does not change with the amount (percent, pressure,
     * speed and efficiencies).
     */
    public boolean isSingularOnly() {
        switch (this) {
            case PERCENT:
            case PRESSURE:
            case SPEED:
            case FUEL_EFFICIENCY:
            case EV_EFFICIENCY:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for the types with units of measure: speed, distance, pressure, volume and fuel
     * efficiency.
     */
    public boolean isTypeSupportedInUnitConversion() {
        switch (this) {
            case SPEED:
            case DISTANCE:
            case PRESSURE:
            case VOLUME:
            case FUEL_EFFICIENCY:
                return true;
            default:
                return false;
        }
    }
}
