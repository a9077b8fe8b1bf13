/*
 * Exposes a vehicle's wireless carrier record through WirelessCarrierForVehicle and reads its
 * fields on each call.
 */
package unnamed;

import com.gm.gemini.model.WirelessCarrierForVehicle;

import unnamed.Vehicle2.WirelessCarrierRecord;

public final class WirelessCarrierAdapter
    implements WirelessCarrierForVehicle {

    public WirelessCarrierAdapter(WirelessCarrierRecord wirelesscarrierrecord)
    {
        carrier = wirelesscarrierrecord;
    }

    public final String getCarrierAccountId()
    {
        return carrier.accountID;
    }

    public final String getCarrierId()
    {
        return carrier.id;
    }

    /**
     * The account and carrier type getters read through the nested accountType and carrierType
     * objects without null checks, so each object must be set before its getters are used.
     */
    public final String getAccountTypeCode()
    {
        return carrier.accountType.code;
    }

    public final String getAccountTypeDescription()
    {
        return carrier.accountType.description;
    }

    public final String getCarrierTypeCode()
    {
        return carrier.carrierType.code;
    }

    public final String getCarrierTypeDescription()
    {
        return carrier.carrierType.description;
    }

    public final boolean isOnTrialData()
    {
        return carrier.isOnTrialData;
    }

    public final boolean requiresVerification()
    {
        return carrier.requiresVerification;
    }

    /**
     * The record holds no timestamps, so both the creation and update times are null.
     */
    public final Long getCreated()
    {
        return null;
    }

    public final Long getUpdated()
    {
        return null;
    }

    final WirelessCarrierRecord carrier;
}
