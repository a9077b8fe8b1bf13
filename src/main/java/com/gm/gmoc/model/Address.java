package com.gm.gmoc.model;

/**
 * The postal address of a dealer as the dealer service gives it.
 */
public class Address {
    public String addressId;
    public String addressLine1;
    public String addressLine2;
    public String addressLine3;
    public String postalCode;
    public String postalCodeExtension;
    public String citySubdivisionName;
    public String cityName;
    public String countySubdivisionName;
    public String countrySubdivisionCode;
    public String countryCode;
    public String addressType;
    public String countryIso;
}
