/*
 * Dashboard plugin for service scheduling. onCreated builds the injection component with a new
 * ScheduleServiceModule, stores it statically, injects this plugin and registers its lifecycle
 * helper on the helper's bus; onDestroy unregisters the helper. The card shows when the schedule
 * repository reports that it is available, and a tap goes through the BusWrapper to open
 * scheduling.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.gm.plugin.schedule_service.ui.card.ScheduleServiceDashboardCard;

public final class ScheduleServicePlugin extends DashboardCardBase {

   /**
    * Static so the card, the plugin and the routed fragments can inject through it; it is null
    * until onCreated runs and is replaced on each call.
    */
   public static ScheduleServiceComponent component;
   ScheduleServiceDependencies pluginDependencies;
   ScheduleRepository scheduleRepository;
   LifecycleHelper lifecycleHelper;
   LayoutInflater inflater;
   ResourceUtil stringProvider;

   public final boolean canShowDashboardCardView() {
      return this.scheduleRepository.isAvailable();
   }

   protected final void initializeSupportedRoutes() {
      // Each of the four route strings maps to a fragment instance created once, here.
      this.supportedRoutes.put("scheduleService/show", new ScheduleServiceFragment());
      this.supportedRoutes.put("service-appointments/show", new AppointmentListFragment());
      this.supportedRoutes.put("service-appointment-detail/show", new AppointmentDetailFragment());
      this.supportedRoutes.put("service-appointment-change-appointment/show", new UriLoadFragment());
   }

   public final void onCreated(VehicleComponent pluginComponent) {
      component = DaggerGeminiComponent.builder().pluginComponent(pluginComponent).scheduleServiceModule(new ScheduleServiceModule()).build();
      // Injection must finish before the next lines, which read the injected lifecycleHelper.
      component.injectPlugin(this);
      // Register the lifecycle helper on its bus only once.
      if (!lifecycleHelper.bus.isRegistered(lifecycleHelper)) {
         lifecycleHelper.bus.register(lifecycleHelper);
      }

   }

   public final int getIcon() {
      return ScheduleServiceResources.DrawableIds.card_schedule_service;
   }

   public final View getDashboardCardView() {
      ScheduleServiceDashboardCard card = (ScheduleServiceDashboardCard) this.inflater.inflate(ScheduleServiceResources.LayoutIds.schedule_service_dashboard_card, null, false);
      card.setOnClickListener(new View.OnClickListener() {
         public void onClick(View view) {
            ScheduleServicePlugin.this.pluginDependencies.dataSource.openScheduleService();
         }
      });
      return card;
   }

   public final String getIdentifier() {
      return "schedule-service";
   }

   public final String getTitle() {
      return this.stringProvider.getString(ScheduleServiceResources.StringIds.schedule_service_label_dashboard_schedule_service);
   }

   public final void onDestroy() {
      // The guard keeps onDestroy harmless when the helper was never registered or has already
      // been removed.
      if (lifecycleHelper.bus.isRegistered(lifecycleHelper)) {
         lifecycleHelper.bus.unregister(lifecycleHelper);
      }

   }
}
