/*
 * Read-only view of a stored preferred dealer. It holds identifiers, a name, four phone fields,
 * coordinates as doubles, a three-line address with country and subdivision codes, favorite flags
 * and the dealer's offered services as strings.
 */
package com.gm.gemini.model;

import java.util.List;

/**
 * A stored preferred dealer of a vehicle, as the dealer service describes it.
 */
public interface GmocDealer extends ModelBaseIface {
    String getDealerId();

    String getBac();

    String getCadc();

    String getDealerName();

    String getPreferredDealerId();

    String getMobile();

    String getPhone1();

    String getPhone2();

    String getPhone3();

    double getLatitude();

    double getLongitude();

    String getAddressId();

    String getAddressLine1();

    String getAddressLine2();

    String getAddressLine3();

    String getPostalCode();

    String getPostalCodeExtension();

    String getCitySubdivisionName();

    String getCityName();

    String getCountySubdivisionName();

    String getCountrySubdivisionCode();

    String getCountryCode();

    String getAddressType();

    String getCountryIso();

    /**
     * Service and sales favorites are separate flags, so one dealer can be marked as both.
     */
    boolean isFavoriteServiceDealer();

    boolean isFavoriteSalesDealer();

    List<String> getServices();
}
