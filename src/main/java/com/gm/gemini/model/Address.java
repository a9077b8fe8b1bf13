/*
 * Exposes a stored address as separate parts: the street pieces, city, county, state or province,
 * country, zip code and a cross street.
 */
package com.gm.gemini.model;

/**
 * A postal address of a trip point.
 */
public interface Address extends ModelBaseIface {
    String getStreetNo();

    String getStreet();

    String getStreetPrefix();

    String getStreetType();

    String getStreetSuffix();

    String getCity();

    String getCounty();

    String getState();

    String getProvince();

    String getCountry();

    String getZipCode();

    String getCrossStreet();
}
