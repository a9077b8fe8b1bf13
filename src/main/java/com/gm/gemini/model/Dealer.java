package com.gm.gemini.model;

/**
 * A dealer of a vehicle as the vehicle's details name it.
 */
public interface Dealer extends ModelBaseIface {
    String getType();

    String getName();

    String getPhoneNo();

    String getFaxNo();

    String getWebsiteURL();

    String getAddressLine1();

    String getAddressLine2();

    String getCity();

    String getProvinceOrStateCode();

    String getCountryCode();

    String getPostalCode();

    String getBusinessAssociateCode();
}
