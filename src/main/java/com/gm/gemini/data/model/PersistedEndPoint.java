/*
 * Keeps a trip plan's end point as a row: the copy constructor takes an EndPoint's coordinates,
 * description, phone number and timestamps, and the getters hand them back through the EndPoint
 * interface.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.Address;
import com.gm.gemini.model.EndPoint;

/**
 * Table of the end points of stored trip plans; start and way points are kept the same way in
 * tables of their own.
 */
@Table(name = "end_points")
public class PersistedEndPoint extends PersistedBase implements EndPoint {
    @Column(name = "lat")
    private String lat;

    @Column(name = "lon")
    private String lon;

    @Column(name = "location_description")
    private String locationDescription;

    @Column(name = "phone_number")
    private String phoneNumber;

    /**
     * The copy constructor never sets this link, so it stays null, and getAddress returns null,
     * until something assigns it.
     */
    @Column(name = "address")
    public PersistedAddress address;

    public PersistedEndPoint() {
    }

    public PersistedEndPoint(EndPoint point) {
        // Coordinates are kept as the source's strings, with no parsing or range check.
        lat = point.getLat();
        lon = point.getLon();
        locationDescription = point.getLocationDescription();
        phoneNumber = point.getPhoneNumber();
        // Created and updated come from the source point rather than the current time, so the row
        // keeps the source's timestamps.
        created = point.getCreated();
        updated = point.getUpdated();
    }

    @Override
    public String getLat() {
        return lat;
    }

    @Override
    public String getLon() {
        return lon;
    }

    @Override
    public String getLocationDescription() {
        return locationDescription;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public Address getAddress() {
        return address;
    }
}
