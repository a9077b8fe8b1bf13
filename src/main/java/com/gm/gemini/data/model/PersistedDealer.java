/*
 * Stores the dealer records that come with a vehicle's details, one row for each vehicle and
 * dealer type. The constructor copies every field of the given dealer, including its created and
 * updated times, and binds the row to the vehicle. The getters return the stored columns as they
 * are. Only the vehicle and type columns form the unique group; two dealers of different types for
 * one vehicle are kept side by side. A dealer with a null type takes part in no unique check,
 * because SQLite treats each null as distinct.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.Dealer;

/**
 * Table of the dealers named in each vehicle's details; one row per vehicle and dealer type, so
 * details fetched again replace the rows.
 */
@Table(name = "dealers")
public class PersistedDealer extends PersistedBase implements Dealer {
    /**
     * Together with type, forms the unique group; with REPLACE, saving a second dealer of the same
     * type for this vehicle deletes the earlier row.
     */
    @Column(name = "vehicle", uniqueGroups = {"vehicle_type"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    public PersistedVehicle vehicle;

    @Column(name = "type", uniqueGroups = {"vehicle_type"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    private String type;

    /**
     * Name and the columns after it are not part of the unique group, so a changed name or phone
     * number replaces the old row rather than adding one.
     */
    @Column(name = "name")
    private String name;

    @Column(name = "phone_no")
    private String phoneNo;

    @Column(name = "fax_no")
    private String faxNo;

    @Column(name = "website_url")
    private String websiteURL;

    @Column(name = "address_line1")
    private String addressLine1;

    @Column(name = "address_line2")
    private String addressLine2;

    @Column(name = "city")
    private String city;

    @Column(name = "province_or_state_code")
    private String provinceOrStateCode;

    @Column(name = "country_code")
    private String countryCode;

    @Column(name = "postal_code")
    private String postalCode;

    @Column(name = "business_associate_code")
    private String businessAssociateCode;

    public PersistedDealer() {
    }

    /**
     * The vehicle comes first in this constructor's parameters, unlike the other tables' copy
     * constructors, which take the source first.
     */
    public PersistedDealer(PersistedVehicle vehicle, Dealer dealer) {
        this.vehicle = vehicle;
        type = dealer.getType();
        name = dealer.getName();
        phoneNo = dealer.getPhoneNo();
        faxNo = dealer.getFaxNo();
        websiteURL = dealer.getWebsiteURL();
        addressLine1 = dealer.getAddressLine1();
        addressLine2 = dealer.getAddressLine2();
        city = dealer.getCity();
        provinceOrStateCode = dealer.getProvinceOrStateCode();
        countryCode = dealer.getCountryCode();
        postalCode = dealer.getPostalCode();
        businessAssociateCode = dealer.getBusinessAssociateCode();
        // Timestamps come from the source dealer and are not stamped here, so they may be null.
        created = dealer.getCreated();
        updated = dealer.getUpdated();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPhoneNo() {
        return phoneNo;
    }

    @Override
    public String getFaxNo() {
        return faxNo;
    }

    @Override
    public String getWebsiteURL() {
        return websiteURL;
    }

    @Override
    public String getAddressLine1() {
        return addressLine1;
    }

    @Override
    public String getAddressLine2() {
        return addressLine2;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getProvinceOrStateCode() {
        return provinceOrStateCode;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public String getBusinessAssociateCode() {
        return businessAssociateCode;
    }
}
