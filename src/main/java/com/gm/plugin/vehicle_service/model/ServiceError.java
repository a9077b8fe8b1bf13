package com.gm.plugin.vehicle_service.model;

/**
 * The body of a failed offer query: an error code with its text, e.g. "OFR-025 no offers".
 */
public class ServiceError {
    private String error;

    public String getError() {
        return error;
    }
}
