package com.gm.plugin.schedule_service.model;

/**
 * One service-lane visit and the dealership it is booked at; either part may be missing.
 */
public class VisitsWrapper {
    private ServiceLaneVisit serviceLaneVisit;
    private Dealership dealership;

    public ServiceLaneVisit getServiceLaneVisit() {
        return serviceLaneVisit;
    }

    public Dealership getDealership() {
        return dealership;
    }
}
