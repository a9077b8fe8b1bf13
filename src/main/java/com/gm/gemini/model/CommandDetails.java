package com.gm.gemini.model;

/**
 * The command and state that a vehicle request event reports.
 */
public class CommandDetails {
    public VehicleCommand vehicleCommand;
    public VehicleRequestState vehicleRequestState;

    /**
     * The detail text of a departure time: the day, a space and the time, e.g. "MON 07:30".
     */
    public static String format(String day, String time) {
        return day + " " + time;
    }
}
