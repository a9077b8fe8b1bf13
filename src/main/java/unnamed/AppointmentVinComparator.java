/*
 * Moves appointments whose VIN equals the given one to the front; all other pairs compare equal,
 * so a stable sort keeps their earlier order. A null appointment VIN counts as empty. For example,
 * with "X", comparing "X" to "Y" gives -1.
 */
package unnamed;

import com.gm.plugin.schedule_service.appointments.ServiceAppointment;

import java.util.Comparator;

public final class AppointmentVinComparator implements Comparator<Object> {

    private String vin = "";

    public AppointmentVinComparator(String vin) {
        this.vin = vin;
    }

    @Override
    public int compare(Object object1, Object object2) {
        ServiceAppointment appt1 = (ServiceAppointment) object1;
        ServiceAppointment appt2 = (ServiceAppointment) object2;

        String vin1 = StringUtils2.nullToEmpty(appt1.vin);
        String vin2 = StringUtils2.nullToEmpty(appt2.vin);

        if (vin1.equals(vin) && !vin2.equals(vin)) {
            return -1;
        }

        if (!vin1.equals(vin) && vin2.equals(vin)) {
            return 1;
        }

        return 0;
    }
}
