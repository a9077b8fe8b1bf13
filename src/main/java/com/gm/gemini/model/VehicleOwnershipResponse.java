package com.gm.gemini.model;

/**
 * The user's answer to whether they still own the selected vehicle, and whether it has been sent
 * to the back office.
 */
public interface VehicleOwnershipResponse {
    void setOwnershipConfirmationResponse(String response);

    String getOwnershipConfirmationResponse();

    void setIsSentToBackOffice(boolean sent);

    boolean isSentToBackOffice();

    void setTimestamp(long timestamp);

    long getTimestamp();

    void setVinProtected(String vin);

    String getVinProtected();
}
