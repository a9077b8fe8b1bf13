/*
 * Holds a dealership's postal address as four strings; nothing in this class writes them, and each
 * getter returns its field as it is, null when unset.
 */
package com.gm.plugin.schedule_service.model;

/**
 * A dealership's postal address.
 */
public class Address {
    private String addressLine1;
    private String cityName;
    private String countrySubentity;
    private String postalZone;

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountrySubentity() {
        return countrySubentity;
    }

    public String getPostalZone() {
        return postalZone;
    }
}
