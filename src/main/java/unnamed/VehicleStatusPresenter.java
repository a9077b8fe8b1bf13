/*
 * Computes the title and icon of the vehicle status dashboard card and pushes them into a
 * CardView2. update picks, in order: a key pairing prompt, the first selectable alert, a
 * please-wait message, then EV range, total range, fuel level or a not-available text. Event-bus
 * handlers either rerun update or show an alert directly. Every title passes through shouldShow,
 * so nothing is written while an upsell is showing for a vehicle that fails isBevBoltOrAmpera.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticElementMessage;
import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.Vehicle;

import java.util.List;

public final class VehicleStatusPresenter extends DiagnosticPresenter {
    /**
     * Assigned from outside, and it must be set before update runs, since update reads its
     * diagnostic strategy.
     */
    public CardView2 view;
    private final BevRule bevRule;
    private final BoltOrAmperaRule boltOrAmperaRule;
    private final ErevRule erevRule;
    private final EvStatusReader evStatusReader;
    private final UpsellFeature upsellFeature;
    private final ListSorter listSorter;
    private final FuelRangeChecker fuelRangeChecker;
    private final DiagnosticsReader diagnosticsReader;
    private final RegionEntitlement regionEntitlement;
    private final VehicleServiceBase vehicleServiceBase;
    private final BleDataHelper bleDataHelper;
    private final UnitSettings unitSettings;
    private final VehicleDataService vehicleDataService;

    public interface CardView2 {
        void setTitleDetail(int i);

        void setTitleDetail(CharSequence charSequence);

        void showIcon(int i);

        void showIcons(int iconId, int backgroundColorId, int foregroundColorId);

        VehicleStatusConditions getDiagnosticStrategy();
    }

    public VehicleStatusPresenter(EventBus eventBus, FuelRangeChecker fuelRangeChecker, DiagnosticsReader diagnosticsReader, RegionEntitlement regionEntitlement, BevRule bevRule, BoltOrAmperaRule boltOrAmperaRule, ErevRule erevRule, EvStatusReader evStatusReader, UpsellFeature upsellFeature, VehicleServiceBase vehicleServiceBase, BleDataHelper bleDataHelper, VehicleDataService dataservice, UnitSettings unitSettings) {
        super(eventBus);
        this.bevRule = bevRule;
        this.boltOrAmperaRule = boltOrAmperaRule;
        this.erevRule = erevRule;
        this.evStatusReader = evStatusReader;
        this.upsellFeature = upsellFeature;
        // Created here rather than supplied by the caller.
        this.listSorter = new ListSorter();
        this.fuelRangeChecker = fuelRangeChecker;
        this.diagnosticsReader = diagnosticsReader;
        this.regionEntitlement = regionEntitlement;
        this.vehicleServiceBase = vehicleServiceBase;
        this.bleDataHelper = bleDataHelper;
        this.vehicleDataService = dataservice;
        this.unitSettings = unitSettings;
    }

    /**
     * Does nothing when shouldShow is false, and attach is not called in that case either.
     */
    public final void refresh() {
        if (shouldShow()) {
            update();
            attach();
        }
    }

    @Override
    public final void update() {
        boolean setupRequired;
        // Pairing is checked only when isBevBoltOrAmpera holds and either the service feature is
        // satisfied or the upsell shows. The current vehicle's getSmrfId is passed, or an empty
        // string when there is no current vehicle.
        if (this.boltOrAmperaRule.isBevBoltOrAmpera() && (this.vehicleServiceBase.isSatisfied() || this.upsellFeature.shouldShowUpsell())) {
            BleDataHelper bleDataHelper = this.bleDataHelper;
            Vehicle vehicle = this.vehicleDataService.getCurrentVehicle();
            setupRequired = !bleDataHelper.isPaired(vehicle != null ? vehicle.getSmrfId() : "");
        } else {
            setupRequired = false;
        }
        // An unpaired vehicle gets only the setup prompt; unit settings and alerts are not touched
        // on this path.
        if (setupRequired) {
            showTitle(R.string.ble_pairing_label_keypass_setup_required);
            return;
        }
        // Cached unit values are cleared when the unit system changes.
        this.unitSettings.follow(this.vehicleDataService.getUnitSet());
        // Alerts are collected from the view's own diagnostic strategy.
        List<VehicleAlertList.VehicleAlert> alerts = ListSorter.collectSelectable(this.view.getDiagnosticStrategy());
        if (alerts.isEmpty()) {
            // With no alerts, a diagnostics run in progress takes priority over any range or level
            // text.
            if (this.diagnosticsReader.isDiagnosticsInProgress()) {
                showTitle(R.string.global_dynamic_text_please_wait);
                return;
            }
            this.view.showIcon(!this.vehicleServiceBase.isSatisfied() ? R.attr.dashboardCard : R.attr.brandDashboardCard);
            // EV range is shown when either BEV check passes and a range exists; after that come
            // EREV with a TOTAL_RANGE value, then any fuel level, then the not-available text. For
            // example, a BEV with no range falls through to the EREV and fuel checks.
            if (this.bevRule.isBev() || this.boltOrAmperaRule.isBevBoltOrAmpera() ? this.evStatusReader.hasRange() : false) {
                showEvRange();
            } else if (this.erevRule.isErev() && this.evStatusReader.diagnostics.vehicleDiagnostics.hasValue(DiagnosticsElementKey.TOTAL_RANGE)) {
                showTotalRange();
            } else if (this.fuelRangeChecker.hasLevel()) {
                showFuelLevel();
            } else {
                showTitle(R.string.dashboard_vehicle_status_data_not_available);
            }
        } else {
            // The alert branch sets no default icon; showStatus sets an icon only for tire, fuel
            // and combined alerts.
            showStatus(this.listSorter.pickFirst(alerts));
        }
    }

    /**
     * Alerts posted on the bus skip the pairing check and the no-alert branches of update.
     */
    public final void onEventMainThread(VehicleAlertList alertsList) {
        showStatus(this.listSorter.pickFirst(alertsList.items));
    }

    public final void onEventMainThread(PairingEvent pairing) {
        // The pairing event is handed to eventBus.h before the title is recomputed.
        eventBus.h(pairing);
        update();
    }

    @Override
    public final void onEventMainThread(RefreshEvent event) {
        // Clears the unit settings first, so the update that follows formats ranges afresh.
        this.unitSettings.clear();
        update();
    }

    private void showStatus(VehicleAlertList.AlertType alert) {
        // Alert types not listed leave the card unchanged, and BATTERY changes only the title, not
        // the icon.
        switch (alert) {
            case TIRE_PRESSURE:
                this.view.showIcons(R.drawable.icon_tires_bad, R.color.red_state, R.color.available_info_block_icon_foreground);
                showTitle(R.string.notifications_label_vehicle_status_dashboard_red_tire);
                return;
            case BATTERY:
                showEvRange();
                return;
            case FUEL_AND_BATTERY:
                this.view.showIcons(R.drawable.icon_fuel_range, R.color.red_state, R.color.available_info_block_icon_foreground);
                showTotalRange();
                return;
            case FUEL:
                this.view.showIcons(R.drawable.icon_fuel_range, R.color.red_state, R.color.available_info_block_icon_foreground);
                showFuelLevel();
                return;
            default:
                return;
        }
    }

    private void showEvRange() {
        // The low-range text needs both a range and a red status; otherwise the EV_RANGE value is
        // formatted into the mile-range string.
        if (!this.evStatusReader.hasRange() || !this.evStatusReader.isStatusRed()) {
            showTitle(this.evStatusReader.reader.formatWithResource(R.string.vehicle_status_fuel_level_mile_range, DiagnosticsElementKey.EV_RANGE, -1));
        } else {
            showTitle(R.string.vehicle_status_label_ev_low_range);
        }
    }

    private void showTotalRange() {
        // The low-range text needs a red EV status and a low fuel level for the current region
        // together; otherwise the TOTAL_RANGE value is formatted.
        if (!(this.evStatusReader.isStatusRed() && this.fuelRangeChecker.isLow(this.regionEntitlement.getRegion()))) {
            showTitle(this.evStatusReader.reader.formatWithResource(R.string.vehicle_status_fuel_level_mile_range, DiagnosticsElementKey.TOTAL_RANGE, -1));
        } else {
            showTitle(R.string.vehicle_status_label_ev_low_range);
        }
    }

    private void showFuelLevel() {
        // The refuel text is used only when a level exists and its message for the region is RED;
        // otherwise the formatted fuel level text is shown.
        if (!this.fuelRangeChecker.hasLevel() || this.fuelRangeChecker.getMessage(this.regionEntitlement.getRegion()) != DiagnosticElementMessage.RED) {
            showTitle(this.fuelRangeChecker.getFuelLevelText());
        } else {
            showTitle(R.string.vehicle_status_label_refuel_immediately);
        }
    }

    private void showTitle(int messageId) {
        if (shouldShow()) {
            this.view.setTitleDetail(messageId);
        }
    }

    private void showTitle(CharSequence message) {
        if (shouldShow()) {
            this.view.setTitleDetail(message);
        }
    }

    private boolean shouldShow() {
        // True for vehicles passing isBevBoltOrAmpera or when no upsell is due; false only for an
        // upsell-eligible vehicle that fails the rule.
        return this.boltOrAmperaRule.isBevBoltOrAmpera() || !this.upsellFeature.shouldShowUpsell();
    }
}
