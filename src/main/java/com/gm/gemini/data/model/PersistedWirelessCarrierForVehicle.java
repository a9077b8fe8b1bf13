/*
 * Stores the wireless carrier account of a vehicle: carrier and account ids, account and carrier
 * type codes with their descriptions, and two flags. The constructor copies them from any
 * WirelessCarrierForVehicle, timestamps included, and the getters return them unchanged.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.WirelessCarrierForVehicle;

/**
 * Table of the wireless carrier account of each vehicle.
 */
@Table(name = "wireless_carriers")
public class PersistedWirelessCarrierForVehicle extends PersistedBase implements WirelessCarrierForVehicle {
    /**
     * Unique: each vehicle has at most one carrier row, and saving another for it replaces the
     * stored one.
     */
    @Column(name = "vehicle", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public PersistedVehicle vehicle;

    @Column(name = "carrier_account_id")
    private String carrierAccountId;

    @Column(name = "carrier_id")
    private String carrierId;

    @Column(name = "account_type_code")
    private String accountTypeCode;

    @Column(name = "account_type_description")
    private String accountTypeDescription;

    @Column(name = "carrier_type_code")
    private String carrierTypeCode;

    @Column(name = "carrier_type_description")
    private String carrierTypeDescription;

    /**
     * A primitive boolean, so it reads false on a row built with the empty constructor.
     */
    @Column(name = "on_trial_data")
    private boolean onTrialData;

    @Column(name = "requires_verification")
    private boolean requiresVerification;

    public PersistedWirelessCarrierForVehicle() {
    }

    public PersistedWirelessCarrierForVehicle(PersistedVehicle vehicle, WirelessCarrierForVehicle carrier) {
        this.vehicle = vehicle;
        carrierAccountId = carrier.getCarrierAccountId();
        carrierId = carrier.getCarrierId();
        accountTypeCode = carrier.getAccountTypeCode();
        accountTypeDescription = carrier.getAccountTypeDescription();
        carrierTypeCode = carrier.getCarrierTypeCode();
        carrierTypeDescription = carrier.getCarrierTypeDescription();
        onTrialData = carrier.isOnTrialData();
        // Read through requiresVerification(), the one flag getter not named with "is".
        requiresVerification = carrier.requiresVerification();
        // The times come from the source rather than the clock, so the row keeps the source's
        // creation and update times.
        created = carrier.getCreated();
        updated = carrier.getUpdated();
    }

    @Override
    public String getCarrierAccountId() {
        return carrierAccountId;
    }

    @Override
    public String getCarrierId() {
        return carrierId;
    }

    @Override
    public String getAccountTypeCode() {
        return accountTypeCode;
    }

    @Override
    public String getAccountTypeDescription() {
        return accountTypeDescription;
    }

    @Override
    public String getCarrierTypeCode() {
        return carrierTypeCode;
    }

    @Override
    public String getCarrierTypeDescription() {
        return carrierTypeDescription;
    }

    @Override
    public boolean isOnTrialData() {
        return onTrialData;
    }

    @Override
    public boolean requiresVerification() {
        return requiresVerification;
    }
}
