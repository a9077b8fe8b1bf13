/*
 * An ArrayList of appointments under its own type name, with no added behaviour.
 */
package unnamed;

import com.gm.plugin.schedule_service.appointments.ServiceAppointment;

import java.util.ArrayList;

public final class ServiceAppointmentList extends ArrayList<ServiceAppointment> {}
