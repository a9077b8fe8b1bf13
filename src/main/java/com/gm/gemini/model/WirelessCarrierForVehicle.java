package com.gm.gemini.model;

/**
 * The wireless carrier account of a vehicle's data connection.
 */
public interface WirelessCarrierForVehicle extends ModelBaseIface {
    String getCarrierAccountId();

    String getCarrierId();

    String getAccountTypeCode();

    String getAccountTypeDescription();

    String getCarrierTypeCode();

    String getCarrierTypeDescription();

    boolean isOnTrialData();

    boolean requiresVerification();
}
