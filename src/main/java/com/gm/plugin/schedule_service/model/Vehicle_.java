/*
 * Holds a vehicle's make, model and year. Make and model each sit in a nested class holding one
 * string, so reading the make name takes getMake().getMake().
 */
package com.gm.plugin.schedule_service.model;

/**
 * Year, make and model of a vehicle booked for a service visit.
 */
public class Vehicle_ {
    private Make make;
    private Model model;
    /**
     * Boxed, so an absent year reads as null rather than 0.
     */
    private Integer year;

    public Make getMake() {
        return make;
    }

    public Model getModel() {
        return model;
    }

    public Integer getYear() {
        return year;
    }

    public static class Make {
        private String make;

        public String getMake() {
            return make;
        }
    }

    public static class Model {
        private String model;

        public String getModel() {
            return model;
        }
    }
}
