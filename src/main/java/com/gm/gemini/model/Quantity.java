package com.gm.gemini.model;

/**
 * An amount of data with its unit (e.g. 1.5 "GB"). The null quantity (value -1, no unit) stands
 * for an amount the service did not give.
 */
public class Quantity {
    private final double value;
    private final String unitOfMeasure;

    public Quantity(double value, String unitOfMeasure) {
        this.value = value;
        this.unitOfMeasure = unitOfMeasure;
    }

    public static Quantity nullQuantity() {
        return new Quantity(-1d, null);
    }

    public double getValue() {
        return value;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }
}
