package com.gm.gemini.sdk.service;

/**
 * The "message" of a service visit push: its type (SERVICE_VISIT), the alert text to show, and
 * the email and VIN the visit belongs to.
 */
public final class ServiceVisitPushResponseData {
    private String messageType;
    private String alert;
    private String email;
    private String vin;

    public String getMessageType() {
        return messageType;
    }

    public String getAlert() {
        return alert;
    }

    public String getEmail() {
        return email;
    }

    public String getVin() {
        return vin;
    }
}
