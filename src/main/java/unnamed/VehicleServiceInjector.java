/*
 * Injection entry points for the vehicle service card, its quick view, the fragments and the
 * reminder views. There is one overload per target type, picked by the argument's declared type.
 */
package unnamed;

import com.gm.plugin.vehicle_service.ui.card.VehicleServiceQuickView;

public interface VehicleServiceInjector {
    /**
     * VehicleServiceComponent implements each overload by running that type's members injector.
     */
    void inject(VehicleServiceDashboardCard vehicleServiceDashboardCard);

    void inject(VehicleServiceFragment vehicleServiceFragment);

    void inject(OfferDetailFragment2 offerDetailFragment);

    void inject(OfferListFragment offerListFragment);

    void inject(ServiceRemindersFragment serviceRemindersFragment);

    void inject(DriveBeltReminderView driveBeltReminderView);

    void inject(InspectionReminderView inspectionReminderView);

    void inject(MotReminderView motReminderView);

    void inject(VehicleServiceQuickView vehicleServiceQuickView);
}
