/*
 * Maps one address to a row in the addresses table. The copy constructor copies every field of the
 * given address, including its created and updated times, so the row keeps the source's timestamps
 * rather than taking new ones. The remaining methods return the stored columns unchanged, and each
 * may be null when the source gave null. No column is unique, so saving two copies of the same
 * address creates two rows.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.Address;

/**
 * Table of the addresses of stored trip plan points.
 */
@Table(name = "addresses")
public class PersistedAddress extends PersistedBase implements Address {
    @Column(name = "street_no")
    private String streetNo;

    @Column(name = "street")
    private String street;

    @Column(name = "street_prefix")
    private String streetPrefix;

    @Column(name = "street_type")
    private String streetType;

    @Column(name = "street_suffix")
    private String streetSuffix;

    @Column(name = "city")
    private String city;

    @Column(name = "county")
    private String county;

    @Column(name = "state")
    private String state;

    @Column(name = "province")
    private String province;

    @Column(name = "country")
    private String country;

    @Column(name = "zip_code")
    private String zipCode;

    @Column(name = "cross_street")
    private String crossStreet;

    /**
     * The no-argument constructor lets ActiveAndroid build empty instances when it loads rows and
     * fill in the columns afterwards.
     */
    public PersistedAddress() {
    }

    public PersistedAddress(Address address) {
        streetNo = address.getStreetNo();
        street = address.getStreet();
        streetPrefix = address.getStreetPrefix();
        streetType = address.getStreetType();
        streetSuffix = address.getStreetSuffix();
        city = address.getCity();
        county = address.getCounty();
        state = address.getState();
        province = address.getProvince();
        country = address.getCountry();
        zipCode = address.getZipCode();
        crossStreet = address.getCrossStreet();
        // Timestamps come from the source and are not stamped here; a source with null times
        // yields a row with null times.
        created = address.getCreated();
        updated = address.getUpdated();
    }

    @Override
    public String getStreetNo() {
        return streetNo;
    }

    @Override
    public String getStreet() {
        return street;
    }

    @Override
    public String getStreetPrefix() {
        return streetPrefix;
    }

    @Override
    public String getStreetType() {
        return streetType;
    }

    @Override
    public String getStreetSuffix() {
        return streetSuffix;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getCounty() {
        return county;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getProvince() {
        return province;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getZipCode() {
        return zipCode;
    }

    @Override
    public String getCrossStreet() {
        return crossStreet;
    }
}
