/*
 * Callback that the appointment list adapter invokes with the tapped row's appointment.
 */
package unnamed;

import com.gm.plugin.schedule_service.appointments.ServiceAppointment;

public interface AppointmentClickListener {

   void onAppointmentClick(ServiceAppointment appointment);
}
