/*
 * Component interface for the vehicle status feature. Two accessors return TirePressureCard
 * instances, and a set of inject overloads fill the injectable members of the fragments, info
 * blocks, quick view and card plugin. It extends VehicleComponent.
 * VehicleStatusCardPlugin.onCreated builds an AppComponentImpl2 as this type, stores it statically
 * and calls inject on itself.
 */
package unnamed;

import com.gm.plugin.vehicle_status.ui.card.VehicleStatusQuickView;
import com.gm.plugin.vehicle_status.ui.fullscreen.ChangeChargeModeInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.ChargeModeInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.ChargeSettingsInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.DepartureTimeTableInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.EditChargeLimitInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.PriorityChargeModeInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationClimateInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationContactInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationDailyInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationEditContactDetailsInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationEventInfoBlock;

public interface VehicleStatusComponent extends VehicleComponent {
    /**
     * Both accessors share a return type, so they are told apart by their bindings rather than by
     * type; the component's bindings decide which card implementation each one yields.
     */
    TirePressureCard getPrimaryPresenter();

    TirePressureCard getSecondaryPresenter();

    /**
     * The overload is chosen by the argument's static type at the call site, so a caller has to
     * pass the concrete class listed here to get its members filled.
     */
    void inject(NotificationSettingsFragment notificationSettingsFragment);

    void inject(EditContactDetailsFragment editContactDetailsFragment);

    void inject(FuelEfficiencyInfoBlock fuelEfficiencyInfoBlock);

    void inject(OilLifeInfoBlock oilLifeInfoBlock);

    void inject(VehicleStatusFragment vehicleStatusFragment);

    void inject(TirePressureInfoBlock tirePressureInfoBlock);

    void inject(BatteryInfoBlock batteryInfoBlock);

    void inject(CombinedRangeInfoBlock combinedRangeInfoBlock);

    void inject(ChargeTimeInfoBlock chargeTimeInfoBlock);

    void inject(ViewChargeSettingsFragment viewChargeSettingsFragment);

    void inject(EditChargeRateFragment editChargeRateFragment);

    void inject(ChargeRateInfoBlock chargeRateInfoBlock);

    void inject(ChargeSettingsFragment chargeSettingsFragment);

    void inject(ChangeChargeModeFragment changeChargeModeFragment);

    void inject(BatteryRangeInfoBlock batteryRangeInfoBlock);

    void inject(ChargeInfoBlock chargeInfoBlock);

    /**
     * VehicleStatusCardPlugin.onCreated calls this with the plugin itself, which fills the
     * plugin's fields before the card methods use them.
     */
    void inject(VehicleStatusCardPlugin vehicleStatusCardPlugin);

    void inject(VehicleStatusQuickView vehicleStatusQuickView);

    void inject(PriorityChargeModeInfoBlock priorityChargeModeInfoBlock);

    void inject(EvNotificationEventInfoBlock evNotificationEventInfoBlock);

    void inject(EvNotificationEditContactDetailsInfoBlock evNotificationEditContactDetailsInfoBlock);

    void inject(EvNotificationDailyInfoBlock evNotificationDailyInfoBlock);

    void inject(EvNotificationContactInfoBlock evNotificationContactInfoBlock);

    void inject(EvNotificationClimateInfoBlock evNotificationClimateInfoBlock);

    void inject(EditChargeLimitInfoBlock editChargeLimitInfoBlock);

    void inject(DepartureTimeTableInfoBlock departureTimeTableInfoBlock);

    void inject(ChargeSettingsInfoBlock chargeSettingsInfoBlock);

    void inject(ChargeModeInfoBlock chargeModeInfoBlock);

    void inject(ChangeChargeModeInfoBlock changeChargeModeInfoBlock);
}
