package com.gm.gemini.model;

/**
 * The insurance (usage based insurance) side of Smart Driver: the carrier, the discount status
 * and the next assessment date.
 */
public interface UbiPeriodicVehicleDataService {
    String getInsuranceCarrierId();

    String getInsuranceCarrierName();

    String getInsuranceLogoUrl();

    String getInsuranceLandingPageUrl();

    String getDiscountEligibilityStatus();

    String getNextAssessmentDate();

    String getNotificationId();
}
