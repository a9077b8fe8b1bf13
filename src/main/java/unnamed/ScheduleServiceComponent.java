package unnamed;

import com.gm.plugin.schedule_service.ui.card.ScheduleServiceDashboardCard;

/**
 * Extends VehicleComponent and adds inject methods for the card, the plugin and three of the routed
 * fragments.
 */
public interface ScheduleServiceComponent extends VehicleComponent {

   void injectCard(ScheduleServiceDashboardCard card);

   void injectDetailFragment(AppointmentDetailFragment fragment);

   void injectListFragment(AppointmentListFragment fragment);

   void injectPlugin(ScheduleServicePlugin plugin);

   void injectScheduleFragment(ScheduleServiceFragment fragment);
}
