package com.gm.onstar.sdk.request;

import java.util.HashMap;

/**
 * The body of a vehicle detail update: the properties to change, by name.
 */
public class UpdateVehicleDetailRequest {
    public VehicleDetails vehicle;

    /**
     * The properties that can be changed.
     */
    public enum VehicleProperty {
        NICKNAME
    }

    /**
     * Property values by property name.
     */
    public static class VehicleDetails extends HashMap<String, String> {

        public void setProperty(String name, String value) {
            put(name, value);
        }
    }

    /**
     * Thrown for an update that changes nothing.
     */
    public static class EmptyUpdateException extends IllegalArgumentException {

        public EmptyUpdateException() {
            super("No vehicle detail to update");
        }
    }
}
