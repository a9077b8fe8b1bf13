/*
 * Keeps the services of each vehicle, one row per vehicle and service id. The constructor stamps
 * creation time and then calls updateFields, which can also refresh an existing row. The getters
 * return the stored capability, entitlement and notification flags and the reason codes through
 * the Service interface.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.Service;

import java.util.List;

/**
 * Table of the services (products) of each vehicle, by service code.
 */
@Table(name = "services")
public class PersistedService extends PersistedBase implements Service {
    /**
     * Vehicle and service id form one unique group with REPLACE, so saving the same service for a
     * vehicle again replaces its row.
     */
    @Column(name = "vehicle", uniqueGroups = {"vehicle_service"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    public PersistedVehicle vehicle;

    @Column(name = "service_id", uniqueGroups = {"vehicle_service"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    private String serviceId;

    @Column(name = "name")
    private String name;

    @Column(name = "description")
    private String description;

    @Column(name = "long_description")
    private String longDescription;

    @Column(name = "is_capable")
    private boolean capable;

    @Column(name = "is_entitled")
    private boolean entitled;

    @Column(name = "ineligible_reason_codes")
    private List<String> ineligibleReasonCodes;

    @Column(name = "is_notification_capable")
    private boolean notificationCapable;

    public PersistedService() {
    }

    public PersistedService(Service service, PersistedVehicle vehicle) {
        this.vehicle = vehicle;
        // Both timestamps get the same instant before the content is copied.
        long now = System.currentTimeMillis();
        created = now;
        updated = now;
        updateFields(service);
    }

    /**
     * Copies the service's fields into this row.
     */
    public void updateFields(Service service) {
        serviceId = service.getServiceId();
        name = service.getName();
        description = service.getDescription();
        longDescription = service.getLongDescription();
        capable = service.getIsCapable();
        entitled = service.getIsEntitled();
        // Only the list reference is stored; no copy is made.
        ineligibleReasonCodes = service.getIneligibleReasonCodes();
        notificationCapable = service.isNotificationCapable();
    }

    @Override
    public String getServiceId() {
        return serviceId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getLongDescription() {
        return longDescription;
    }

    @Override
    public boolean getIsCapable() {
        return capable;
    }

    @Override
    public boolean getIsEntitled() {
        return entitled;
    }

    @Override
    public List<String> getIneligibleReasonCodes() {
        return ineligibleReasonCodes;
    }

    @Override
    public boolean isNotificationCapable() {
        return notificationCapable;
    }
}
