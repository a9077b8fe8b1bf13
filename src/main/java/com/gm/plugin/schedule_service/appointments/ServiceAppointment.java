/*
 * Flattens a service-lane visit and its dealership into the display strings and coordinates of one
 * appointment, and carries them between components as an Android Parcelable. The main constructor
 * copies fields, turns null strings into empty ones, builds the full address, vehicle description
 * and service list, and rewrites the visit's date and time into US display formats. Getters mostly
 * return these stored strings, while getAppointmentDateTime parses the stored date and time back
 * into a Date. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order, or every later read lands on the wrong field.
 */
package com.gm.plugin.schedule_service.appointments;

import android.os.Parcel;
import android.os.Parcelable;

import com.gm.plugin.schedule_service.model.Address;
import com.gm.plugin.schedule_service.model.Dealership;
import com.gm.plugin.schedule_service.model.Department;
import com.gm.plugin.schedule_service.model.LineItem;
import com.gm.plugin.schedule_service.model.ServiceLaneVisit;
import com.gm.plugin.schedule_service.model.Vehicle_;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AppointmentModel;
import unnamed.StringJoiner;
import unnamed.StringUtils2;

public class ServiceAppointment implements Parcelable, AppointmentModel {
    /**
     * Parcelable requires this creator; unmarshalling goes through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ServiceAppointment> CREATOR = new Parcelable.Creator<ServiceAppointment>() {
        @Override
        public final ServiceAppointment createFromParcel(Parcel source) {
            return new ServiceAppointment(source);
        }

        @Override
        public final ServiceAppointment[] newArray(int size) {
            return new ServiceAppointment[size];
        }
    };
    private String addressLine1;
    private String appointmentDate;
    private String appointmentTime;
    private String bacCode;
    private String city;
    private String countrySubdivision;
    public String dealerServicePhone;
    public String dealershipName;
    public String fullAddress;
    /**
     * The main constructor does not set this field, so it stays null there, but it is still
     * written to and read from the parcel.
     */
    private String notes;
    private String postalCode;
    private String recordLocator;
    /**
     * Holds the same record locator as recordLocator when built from a visit; the two are written
     * to the parcel separately.
     */
    private String recordLocatorCopy;
    public String status;
    private List<String> serviceNames;
    private double longitude;
    private double latitude;
    private String customerGcin;
    private String vehicleModel;
    private String vehicleMake;
    private String vehicleYear;
    private String vehicleDescription;
    public String vin;

    public ServiceAppointment(ServiceLaneVisit serviceLaneVisit, Dealership dealership) {
        this.customerGcin = StringUtils2.nullToEmpty(serviceLaneVisit.getCustomer().getGcin());

        this.dealershipName = StringUtils2.nullToEmpty(dealership.getName());
        this.dealerServicePhone = findServicePhone(dealership.getDepartments());
        Address address = dealership.getAddress();
        this.addressLine1 = StringUtils2.nullToEmpty(address.getAddressLine1());
        this.city = StringUtils2.nullToEmpty(address.getCityName());
        this.countrySubdivision = StringUtils2.nullToEmpty(address.getCountrySubentity());
        this.postalCode = StringUtils2.nullToEmpty(address.getPostalZone());
        // The pieces are joined as line1, city, subdivision and postal code, with commas except
        // before the postal code; pieces a, b, c and d give "a, b, c d". Empty pieces keep their
        // separators.
        this.fullAddress = this.addressLine1 + ", " + this.city + ", " + this.countrySubdivision + " " + this.postalCode;
        this.latitude = Double.valueOf(dealership.getLatitude());
        this.longitude = Double.valueOf(dealership.getLongitude());
        String rawDateTimeString = serviceLaneVisit.getAppointmentDate();
        // The visit date arrives as year-month-day and is stored as month/day/year with slashes,
        // formatted in the US locale so that getAppointmentDateTime can parse it back with the
        // same layout.
        SimpleDateFormat formatter3 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter2 = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Date date = null;
        try {
            date = formatter3.parse(rawDateTimeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        this.appointmentDate = formatter2.format(date);

        rawDateTimeString = serviceLaneVisit.getAppointmentTime().getStart();
        // The start time arrives in 24-hour form with milliseconds and is stored as a 12-hour time
        // with an AM or PM marker; for example 14:30:00.000 becomes 02:30 PM.
        formatter3 = new SimpleDateFormat("HH:mm:ss.SSS");
        formatter2 = new SimpleDateFormat("hh:mm a", Locale.US);
        date = null;
        try {
            date = formatter3.parse(rawDateTimeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        this.appointmentTime = formatter2.format(date);

        Vehicle_ vehicle = serviceLaneVisit.getVehicle().getVehicle();
        this.vehicleMake = StringUtils2.nullToEmpty(vehicle.getMake().getMake());
        this.vehicleModel = StringUtils2.nullToEmpty(vehicle.getModel().getModel());
        this.vehicleYear = vehicle.getYear().toString();
        // Built with the same layout that getVehicleDescription recomputes from the stored year,
        // make and model.
        this.vehicleDescription = this.vehicleYear + " " + this.vehicleMake + " " + this.vehicleModel;
        this.status = StringUtils2.nullToEmpty(serviceLaneVisit.getAppointmentStatus());
        this.bacCode = StringUtils2.nullToEmpty(dealership.getBac());
        this.recordLocator = serviceLaneVisit.getRecordLocator();
        this.recordLocatorCopy = serviceLaneVisit.getRecordLocator();
        this.vin = serviceLaneVisit.getVehicle().getVin();
        loadServices(serviceLaneVisit);
    }

    /**
     * Keeps, in list order, only line items whose type is exactly SERVICE, matched
     * case-sensitively; items with a null type are skipped, and each kept name is converted with
     * toDisplayText.
     */
    private void loadServices(ServiceLaneVisit serviceLaneVisit) {
        List<LineItem> lineItems = serviceLaneVisit.getLineItems();
        this.serviceNames = new ArrayList();
        for (LineItem li : lineItems) {
            if (li.getType() != null && li.getType().equals("SERVICE")) {
                serviceNames.add(StringUtils2.toDisplayText(li.getName()));
            }
        }
    }

    @Override
    public final String getServiceNames() {
        // Joins the names with newlines and drops null entries; names a and b give a, then a
        // newline, then b.
        return StringJoiner.on("\n").skipNulls().join(this.serviceNames);
    }

    /**
     * Returns the phone of the first department named exactly SERVICE, treating a null name as
     * empty; returns an empty string when no department matches, and a null phone also becomes
     * empty.
     */
    private static String findServicePhone(List<Department> departments) {
        for (Department department : departments) {
            if (StringUtils2.nullToEmpty(department.getName()).equals("SERVICE")) {
                return StringUtils2.nullToEmpty(department.getPhoneNumber());
            }
        }
        return "";
    }

    @Override
    public final String getRecordLocatorCopy() {
        return this.recordLocatorCopy;
    }

    @Override
    public final String getFullAddress() {
        return this.fullAddress;
    }

    @Override
    public final String getVin() {
        return this.vin;
    }

    public final Date getAppointmentDateTime() {
        // The pattern places the stored date and time layouts back to back with no separator,
        // matching the plain concatenation below; a stored date followed by 02:30 PM parses as
        // that day at 14:30. A parse failure is rethrown as IllegalStateException.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyyhh:mm a", Locale.US);
        try {
            return formatter.parse(this.appointmentDate + this.appointmentTime);
        } catch (ParseException e) {
            throw new IllegalStateException("Incorrect date/time format", e);
        }
    }

    @Override
    public final String getBacCode() {
        return this.bacCode;
    }

    @Override
    public final String getDealershipName() {
        return this.dealershipName;
    }

    @Override
    public final String getVehicleDescription() {
        // Recomputed from the parts rather than returning vehicleDescription; a year, make and
        // model of y, m and n give "y m n".
        return this.vehicleYear + " " + this.vehicleMake + " " + this.vehicleModel;
    }

    @Override
    public final String getCityStateZip() {
        // Joined with single spaces only, unlike the comma layout of fullAddress.
        return this.city + " " + this.countrySubdivision + " " + this.postalCode;
    }

    @Override
    public final String getDealerServicePhone() {
        return this.dealerServicePhone;
    }

    @Override
    public final String getAddressLine1() {
        return this.addressLine1;
    }

    @Override
    public final String getRecordLocator() {
        return this.recordLocator;
    }

    @Override
    public final String getAppointmentDisplay() {
        // Joins date and time with a spaced dash, for example the stored date followed by " -
        // 02:30 PM".
        return this.appointmentDate + " - " + this.appointmentTime;
    }

    @Override
    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final double getLatitude() {
        return this.latitude;
    }

    protected ServiceAppointment(Parcel in) {
        // A leading presence byte of 1 means a list follows; any other value leaves serviceNames
        // null, mirroring writeToParcel.
        byte serviceNamesIsNull = in.readByte();
        if (serviceNamesIsNull == 1) {
            this.serviceNames = new ArrayList<>();
            in.readList(this.serviceNames, String.class.getClassLoader());
        } else {
            this.serviceNames = null;
        }
        this.status = in.readString();
        this.vehicleDescription = in.readString();
        this.notes = in.readString();
        this.fullAddress = in.readString();
        this.postalCode = in.readString();
        this.recordLocator = in.readString();
        this.appointmentDate = in.readString();
        this.appointmentTime = in.readString();
        this.recordLocatorCopy = in.readString();
        this.addressLine1 = in.readString();
        this.vehicleYear = in.readString();
        this.vehicleMake = in.readString();
        this.vehicleModel = in.readString();
        this.dealerServicePhone = in.readString();
        this.countrySubdivision = in.readString();
        this.dealershipName = in.readString();
        this.city = in.readString();
        this.bacCode = in.readString();
        this.customerGcin = in.readString();
        this.vin = in.readString();
        // The two doubles are read last, in the same longitude-then-latitude order in which they
        // are written.
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcelled contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a single 0 byte with no list after it, so the reader restores
        // null rather than an empty list.
        if (this.serviceNames == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.serviceNames);
        }
        dest.writeString(this.status);
        dest.writeString(this.vehicleDescription);
        dest.writeString(this.notes);
        dest.writeString(this.fullAddress);
        dest.writeString(this.postalCode);
        dest.writeString(this.recordLocator);
        dest.writeString(this.appointmentDate);
        dest.writeString(this.appointmentTime);
        dest.writeString(this.recordLocatorCopy);
        dest.writeString(this.addressLine1);
        dest.writeString(this.vehicleYear);
        dest.writeString(this.vehicleMake);
        dest.writeString(this.vehicleModel);
        dest.writeString(this.dealerServicePhone);
        dest.writeString(this.countrySubdivision);
        dest.writeString(this.dealershipName);
        dest.writeString(this.city);
        dest.writeString(this.bacCode);
        dest.writeString(this.customerGcin);
        dest.writeString(this.vin);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
    }
}
