/*
 * Stores the usage based insurance details reported for a vehicle: carrier identity, logo and
 * landing page addresses, discount eligibility, the next assessment date and a notification id.
 * The constructor copies them from any UbiPeriodicVehicleDataService, and the getters hand them
 * back unchanged, so the row can stand in for the source object.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.UbiPeriodicVehicleDataService;

/**
 * Table of the usage based insurance data of each vehicle.
 */
@Table(name = "ubi_periodic_vehicle_data_services")
public class PersistedUbiPeriodicVehicleDataService extends PersistedBase implements UbiPeriodicVehicleDataService {
    /**
     * Not unique, so saving a new row for a vehicle adds to any rows already stored for it rather
     * than replacing them.
     */
    @Column(name = "vehicle")
    public PersistedVehicle vehicle;

    @Column(name = "insurance_carrier_id")
    private String insuranceCarrierId;

    @Column(name = "insurance_carrier_name")
    private String insuranceCarrierName;

    @Column(name = "insurance_logo_url")
    private String insuranceLogoUrl;

    @Column(name = "insurance_landing_page_url")
    private String insuranceLandingPageUrl;

    @Column(name = "discount_eligibility_status")
    private String discountEligibilityStatus;

    /**
     * Kept as the string the source gave; no date parsing happens here.
     */
    @Column(name = "next_assessment_date")
    private String nextAssessmentDate;

    @Column(name = "notification_id")
    private String notificationId;

    public PersistedUbiPeriodicVehicleDataService() {
    }

    /**
     * Copies all seven fields as given, nulls included, and stamps created and updated with the
     * same current time, so a fresh row reads as never changed.
     */
    public PersistedUbiPeriodicVehicleDataService(UbiPeriodicVehicleDataService service, PersistedVehicle vehicle) {
        this.vehicle = vehicle;
        insuranceCarrierId = service.getInsuranceCarrierId();
        insuranceCarrierName = service.getInsuranceCarrierName();
        insuranceLogoUrl = service.getInsuranceLogoUrl();
        insuranceLandingPageUrl = service.getInsuranceLandingPageUrl();
        discountEligibilityStatus = service.getDiscountEligibilityStatus();
        nextAssessmentDate = service.getNextAssessmentDate();
        notificationId = service.getNotificationId();
        // A single clock read keeps both timestamps equal.
        long now = System.currentTimeMillis();
        created = now;
        updated = now;
    }

    @Override
    public String getInsuranceCarrierId() {
        return insuranceCarrierId;
    }

    @Override
    public String getInsuranceCarrierName() {
        return insuranceCarrierName;
    }

    @Override
    public String getInsuranceLogoUrl() {
        return insuranceLogoUrl;
    }

    @Override
    public String getInsuranceLandingPageUrl() {
        return insuranceLandingPageUrl;
    }

    @Override
    public String getDiscountEligibilityStatus() {
        return discountEligibilityStatus;
    }

    @Override
    public String getNextAssessmentDate() {
        return nextAssessmentDate;
    }

    @Override
    public String getNotificationId() {
        return notificationId;
    }
}
