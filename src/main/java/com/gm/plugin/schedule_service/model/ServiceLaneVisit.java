package com.gm.plugin.schedule_service.model;

import java.util.Collections;
import java.util.List;

/**
 * A visit booked in a dealer's service lane: who booked it, for which vehicle, when (date as
 * yyyy-MM-dd, start time as HH:mm:ss.SSS), its status (e.g. SCHEDULED or CANCELLED), its record
 * locator and the services asked for.
 */
public class ServiceLaneVisit {
    private Customer customer;
    private String appointmentDate;
    private AppointmentTime appointmentTime;
    private VisitVehicle vehicle;
    private String appointmentStatus;
    private String recordLocator;
    private List<LineItem> lineItems;

    public Customer getCustomer() {
        return customer;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public AppointmentTime getAppointmentTime() {
        return appointmentTime;
    }

    public VisitVehicle getVehicle() {
        return vehicle;
    }

    public String getAppointmentStatus() {
        return appointmentStatus;
    }

    public String getRecordLocator() {
        return recordLocator;
    }

    /**
     * Never null: a visit without services gives an empty list.
     */
    public List<LineItem> getLineItems() {
        return lineItems != null ? lineItems : Collections.<LineItem>emptyList();
    }

    /**
     * The customer, by global customer id.
     */
    public static class Customer {
        private String gcin;

        public String getGcin() {
            return gcin;
        }
    }

    /**
     * The booked time span.
     */
    public static class AppointmentTime {
        private String start;
        private String end;

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }
    }

    /**
     * The vehicle booked in: its VIN and its description.
     */
    public static class VisitVehicle {
        private String vin;
        private Vehicle_ vehicle;

        public String getVin() {
            return vin;
        }

        public Vehicle_ getVehicle() {
            return vehicle;
        }
    }
}
