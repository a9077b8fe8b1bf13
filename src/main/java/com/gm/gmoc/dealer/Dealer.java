package com.gm.gmoc.dealer;

import com.gm.gmoc.model.Address;

import java.util.List;

/**
 * A dealer as the dealer service gives it: identity (BAC, CADC), name, contact, position,
 * address, the contract types it serves and whether it is the user's favourite sales or service
 * dealer.
 */
public class Dealer {
    public String id;
    public String bac;
    public String cadc;
    public String dealerName;
    public String preferredDealerId;
    public GeneralContact generalContact;
    public Geolocation geolocation;
    public Address address;
    public List<ContractType> contractTypes;
    public List<String> services;
    public boolean favoriteServiceDealer;
    public boolean favoriteSalesDealer;

    /**
     * The kinds of contract a dealer can have with the maker.
     */
    public enum ContractType {
        SALES,
        SERVICE
    }

    /**
     * The dealer's phone numbers.
     */
    public static class GeneralContact {
        public String mobile;
        public String phone1;
        public String phone2;
        public String phone3;
    }

    /**
     * The dealer's position in degrees (0 when unknown).
     */
    public static class Geolocation {
        public double latitude;
        public double longitude;
    }

    /**
     * The BAC, or an empty string.
     */
    public String getBac() {
        return bac == null ? "" : bac;
    }

    /**
     * The CADC, or an empty string.
     */
    public String getCadc() {
        return cadc == null ? "" : cadc;
    }

    /**
     * The country of the dealer's address, or an empty string.
     */
    public String getCountryCode() {
        return address == null || address.countryCode == null ? "" : address.countryCode;
    }

    public String getPreferredDealerId() {
        return preferredDealerId;
    }

    /**
     * The number to call: the first general phone number, or null.
     */
    public String getPhone() {
        return generalContact == null ? null : generalContact.phone1;
    }

    public boolean hasPhone() {
        String phone = getPhone();
        return phone != null && !phone.isEmpty();
    }

    public boolean supportsContractType(ContractType contractType) {
        return contractTypes != null && contractTypes.contains(contractType);
    }
}
