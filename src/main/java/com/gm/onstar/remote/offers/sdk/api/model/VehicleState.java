package com.gm.onstar.remote.offers.sdk.api.model;

/**
 * What the vehicle is doing (e.g. "parked"), reported to the offer service so it can suit its
 * offers to it.
 */
public class VehicleState {
    public String vin;
    public String state;
    public Double oilLife;
    public Double fuelLevel;
    public Double wifiDataAllocationRemaining;
}
