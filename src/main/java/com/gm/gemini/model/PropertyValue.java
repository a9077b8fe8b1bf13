package com.gm.gemini.model;

/**
 * The value of one marketing category property, with its unit of measure if it has one.
 */
public class PropertyValue {
    private final String value;
    private final String unitOfMeasure;

    public PropertyValue(String value, String unitOfMeasure) {
        this.value = value;
        this.unitOfMeasure = unitOfMeasure;
    }

    public String getValue() {
        return value;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }
}
