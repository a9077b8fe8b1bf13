package com.gm.gemini.model;

/**
 * A vehicle's opt-in status for a data service (by service code).
 */
public interface VehicleDataServiceStatus extends ModelBaseIface {
    String getVin();

    String getServiceCode();

    String getOptInStatus();

    String getOptInDate();

    String getTaskStatus();

    String getTaskSetDate();

    String getNextAssessmentDate();
}
