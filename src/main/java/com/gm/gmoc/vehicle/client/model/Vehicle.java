package com.gm.gmoc.vehicle.client.model;

/**
 * A vehicle of an owner-centre account, as the vehicle service sends and receives it.
 */
public class Vehicle {
    public String vehicleId;
    public String vin;
    public String make;
    public String model;
    public int year;
    public String driverType;
}
