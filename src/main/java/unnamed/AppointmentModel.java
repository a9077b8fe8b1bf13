package unnamed;

/**
 * What the appointment detail screen shows of one booked service visit and what it needs to add
 * it to the calendar, change or cancel it, and send its dealership to navigation.
 */
public interface AppointmentModel {

    /** The services asked for, one per line. */
    String getServiceNames();

    /** The visit's record locator, as the change-appointment page names it. */
    String getRecordLocatorCopy();

    String getFullAddress();

    String getVin();

    /** The dealership's BAC code, which identifies it to the scheduling service. */
    String getBacCode();

    String getDealershipName();

    /** Year, make and model. */
    String getVehicleDescription();

    String getCityStateZip();

    String getDealerServicePhone();

    String getAddressLine1();

    /** The visit's record locator, which identifies it to the scheduling service. */
    String getRecordLocator();

    /** Date and time of the visit as shown. */
    String getAppointmentDisplay();

    double getLongitude();

    double getLatitude();
}
