package com.gm.plugin.schedule_service.model;

import java.util.Collections;
import java.util.List;

/**
 * The dealership a service visit is booked at: its name, BAC code, position, address and the
 * phone numbers of its departments.
 */
public class Dealership {
    private String name;
    private String bac;
    private double latitude;
    private double longitude;
    private Address address;
    private List<Department> departments;

    public String getName() {
        return name;
    }

    public String getBac() {
        return bac;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Address getAddress() {
        return address;
    }

    /**
     * Never null: a dealership without departments gives an empty list.
     */
    public List<Department> getDepartments() {
        return departments != null ? departments : Collections.<Department>emptyList();
    }
}
