/*
 * Flattens a dealer record from the dealer service into one row per dealer and vehicle, and serves
 * the stored values back through the GmocDealer interface. The constructor copies the dealer's
 * top-level fields and unpacks its nested contact, geolocation and address objects into separate
 * columns, so reading a value back needs no nested object. The getters only return what was
 * stored.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.GmocDealer;
import com.gm.gmoc.dealer.Dealer;

import java.util.List;

/**
 * Table of the preferred dealers of each vehicle, as the dealer service gave them.
 */
@Table(name = "gmoc_dealers")
public class PersistedGmocDealer extends PersistedBase implements GmocDealer {
    /**
     * This column has no unique constraint, so saving another dealer for the same vehicle adds a
     * row rather than replacing one.
     */
    @Column(name = "vehicle")
    public PersistedVehicle vehicle;

    @Column(name = "dealer_id")
    private String dealerId;

    @Column(name = "bac")
    private String bac;

    @Column(name = "cadc")
    private String cadc;

    @Column(name = "dealer_name")
    private String dealerName;

    @Column(name = "preferred_dealer_id")
    private String preferredDealerId;

    @Column(name = "mobile")
    private String mobile;

    @Column(name = "phone1")
    private String phone1;

    @Column(name = "phone2")
    private String phone2;

    @Column(name = "phone3")
    private String phone3;

    /**
     * Latitude and longitude are primitive doubles, so a dealer saved without a geolocation reads
     * back as 0.0 and 0.0 rather than null.
     */
    @Column(name = "latitude")
    private double latitude;

    @Column(name = "longitude")
    private double longitude;

    @Column(name = "address_id")
    private String addressId;

    @Column(name = "address_line1")
    private String addressLine1;

    @Column(name = "address_line2")
    private String addressLine2;

    @Column(name = "address_line3")
    private String addressLine3;

    @Column(name = "postal_code")
    private String postalCode;

    @Column(name = "postal_code_extension")
    private String postalCodeExtension;

    @Column(name = "city_subdivision_name")
    private String citySubdivisionName;

    @Column(name = "city_name")
    private String cityName;

    @Column(name = "county_subdivision_name")
    private String countySubdivisionName;

    @Column(name = "country_subdivision_code")
    private String countrySubdivisionCode;

    @Column(name = "country_code")
    private String countryCode;

    @Column(name = "address_type")
    private String addressType;

    @Column(name = "country_iso")
    private String countryIso;

    @Column(name = "favorite_service_dealer")
    private boolean favoriteServiceDealer;

    @Column(name = "favorite_sales_dealer")
    private boolean favoriteSalesDealer;

    @Column(name = "services")
    private List<String> services;

    public PersistedGmocDealer() {
    }

    /**
     * Each nested object is copied only when present; a missing one leaves its columns at their
     * defaults instead of throwing.
     */
    public PersistedGmocDealer(PersistedVehicle vehicle, Dealer dealer) {
        this.vehicle = vehicle;
        dealerId = dealer.id;
        bac = dealer.bac;
        cadc = dealer.cadc;
        dealerName = dealer.dealerName;
        preferredDealerId = dealer.preferredDealerId;
        // Without a general contact, mobile and the three phone columns stay null.
        if (dealer.generalContact != null) {
            mobile = dealer.generalContact.mobile;
            phone1 = dealer.generalContact.phone1;
            phone2 = dealer.generalContact.phone2;
            phone3 = dealer.generalContact.phone3;
        }
        // Without a geolocation both coordinates stay 0.0, which reads the same as a real position
        // at 0,0.
        if (dealer.geolocation != null) {
            latitude = dealer.geolocation.latitude;
            longitude = dealer.geolocation.longitude;
        }
        // Without an address, all thirteen address columns stay null, including the address id.
        if (dealer.address != null) {
            addressId = dealer.address.addressId;
            addressLine1 = dealer.address.addressLine1;
            addressLine2 = dealer.address.addressLine2;
            addressLine3 = dealer.address.addressLine3;
            postalCode = dealer.address.postalCode;
            postalCodeExtension = dealer.address.postalCodeExtension;
            citySubdivisionName = dealer.address.citySubdivisionName;
            cityName = dealer.address.cityName;
            countySubdivisionName = dealer.address.countySubdivisionName;
            countrySubdivisionCode = dealer.address.countrySubdivisionCode;
            countryCode = dealer.address.countryCode;
            addressType = dealer.address.addressType;
            countryIso = dealer.address.countryIso;
        }
        // The two favorite flags are copied as they are.
        favoriteServiceDealer = dealer.favoriteServiceDealer;
        favoriteSalesDealer = dealer.favoriteSalesDealer;
        // Only the list reference is stored; no copy is made, so later changes to the dealer's
        // list show here until the row is saved.
        services = dealer.services;
    }

    @Override
    public String getDealerId() {
        return dealerId;
    }

    @Override
    public String getBac() {
        return bac;
    }

    @Override
    public String getCadc() {
        return cadc;
    }

    @Override
    public String getDealerName() {
        return dealerName;
    }

    @Override
    public String getPreferredDealerId() {
        return preferredDealerId;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public String getPhone1() {
        return phone1;
    }

    @Override
    public String getPhone2() {
        return phone2;
    }

    @Override
    public String getPhone3() {
        return phone3;
    }

    /**
     * Returns 0.0 when the source dealer had no geolocation.
     */
    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getAddressId() {
        return addressId;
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
    public String getAddressLine3() {
        return addressLine3;
    }

    @Override
    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public String getPostalCodeExtension() {
        return postalCodeExtension;
    }

    @Override
    public String getCitySubdivisionName() {
        return citySubdivisionName;
    }

    @Override
    public String getCityName() {
        return cityName;
    }

    @Override
    public String getCountySubdivisionName() {
        return countySubdivisionName;
    }

    @Override
    public String getCountrySubdivisionCode() {
        return countrySubdivisionCode;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String getAddressType() {
        return addressType;
    }

    @Override
    public String getCountryIso() {
        return countryIso;
    }

    @Override
    public boolean isFavoriteServiceDealer() {
        return favoriteServiceDealer;
    }

    @Override
    public boolean isFavoriteSalesDealer() {
        return favoriteSalesDealer;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    @Override
    public List<String> getServices() {
        return services;
    }
}
