package com.gm.gemini.model;

/**
 * Interface for types that provide trip information for Smart Driver.
 */
public interface SmartDriverTripInfo {

    /**
     * Gets the current latitude of the mobile device on which the trip data is being retrieved.
     * @return The latitude of the mobile device.
     */
    public String getLatitude();

    /**
     * Gets the current longitude of the mobile device on which the trip data is being retrieved.
     * @return The longitude of the mobile device.
     */
    public String getLongitude();

    /**
     * Gets the recommended trip action for the current trip.
     * @return The recommended trip action for the current trip.
     */
    public String getTripAction();

}
