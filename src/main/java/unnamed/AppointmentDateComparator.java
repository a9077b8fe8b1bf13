/*
 * Orders appointments by their appointment date and time, earliest first, for sorting
 * ServiceAppointment lists.
 */
package unnamed;

import com.gm.plugin.schedule_service.appointments.ServiceAppointment;

import java.util.Comparator;
import java.util.Date;

public final class AppointmentDateComparator implements Comparator {

   public int compare(Object first, Object second) {
      ServiceAppointment firstAppointment = (ServiceAppointment) first;
      ServiceAppointment secondAppointment = (ServiceAppointment) second;
      Date firstDate = firstAppointment.getAppointmentDateTime();
      Date secondDate = secondAppointment.getAppointmentDateTime();
      // Both dates must be non-null; for 9:00 against 10:00 this returns -1, and equal instants
      // return 0.
      if (firstDate.before(secondDate)) {
         return -1;
      } else {
         return firstDate.after(secondDate) ? 1 : 0;
      }
   }
}
