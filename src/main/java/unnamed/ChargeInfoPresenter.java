package unnamed;

/**
 * Presenter of the charging info blocks of the vehicle status screen: the battery level with the
 * plug state, the charging state with what can be done about it (charge now, stop fast charging,
 * the charge settings), and when charging will be complete. Each block draws the part it shows.
 */
public final class ChargeInfoPresenter extends DiagnosticPresenter {
    ChargeView view;
    final ChargingStatusHelper chargingStatus;
    private final ChargeControlService chargeControl;
    private final Navigator navigator;
    private final DiagnosticsReader diagnostics;

    /**
     * A charging info block.
     */
    public interface ChargeView {
        void setDynamicText(String text);

        void setIconBackgroundColorRes(int colorRes);

        /**
         * Shows a button for each label, none for none.
         */
        void showButtons(int... labels);
    }

    public ChargeInfoPresenter(EventBus eventBus, ChargingStatusHelper chargingStatus, ChargeControlService chargeControl, Navigator navigator, DiagnosticsReader diagnostics) {
        super(eventBus);
        this.chargingStatus = chargingStatus;
        this.chargeControl = chargeControl;
        this.navigator = navigator;
        this.diagnostics = diagnostics;
    }

    public final void start() {
        attach();
        update();
    }

    public final void onEventMainThread(ChargeSettingsResult result) {
        update();
    }

    /**
     * Every block redraws the same way: refreshing colours while diagnostics are requested,
     * otherwise its own part through the blocks' own calls.
     */
    @Override
    public final void update() {
        if (view instanceof Part) {
            if (diagnostics.isDiagnosticsInProgress()) {
                view.setDynamicText(chargingStatus.resources.getString(R.string.global_dynamic_text_please_wait));
                view.setIconBackgroundColorRes(R.color.refreshing_info_block_icon_background);
            } else {
                ((Part) view).draw(this);
            }
        }
    }

    /**
     * The battery level, e.g. "80% · Plugged in".
     */
    final void drawBattery() {
        EvStatusReader battery = chargingStatus.evStatus;
        String level = battery.hasLevel() ? Math.round(battery.getLevel() * 100f) + "%" : chargingStatus.getDashes();
        int plug = chargingStatus.isPlugged() ? R.string.vehicle_status_label_plugged_in : R.string.vehicle_status_label_unplugged;
        view.setDynamicText(level + " " + chargingStatus.resources.getString(plug));
        view.setIconBackgroundColorRes(battery.isStatusRed() ? R.color.red_state : R.color.green_state);
        view.showButtons();
    }

    /**
     * The charging state with the voltage, and the buttons that apply to it.
     */
    final void drawCharging() {
        int state;
        if (chargingStatus.isNotPlugged()) {
            state = R.string.vehicle_status_label_unplugged;
        } else if (chargingStatus.isCharging()) {
            state = R.string.vehicle_status_label_charging;
        } else if (chargingStatus.isChargingComplete()) {
            state = R.string.vehicle_status_label_charging_complete;
        } else {
            state = R.string.vehicle_status_label_not_charging;
        }
        view.setDynamicText(chargingStatus.resources.getString(state) + " " + chargingStatus.getPlugVoltageText());
        view.setIconBackgroundColorRes(chargingStatus.isCharging() ? R.color.green_state : R.color.not_available_info_block_icon_background);
        if (chargingStatus.isDepartureOrRateBasedIdle()) {
            view.showButtons(R.string.vehicle_status_button_label_charge_now, R.string.vehicle_status_button_label_charge_settings);
        } else if (chargingStatus.is400VCharging()) {
            view.showButtons(R.string.vehicle_status_button_label_stop_fast_charge, R.string.vehicle_status_button_label_charge_settings);
        } else {
            view.showButtons(R.string.vehicle_status_button_label_charge_settings);
        }
    }

    /**
     * When charging will be complete, dashes when not known.
     */
    final void drawChargeTime() {
        view.setDynamicText(chargingStatus.getEstimatedChargeEnd());
        view.setIconBackgroundColorRes(chargingStatus.isCharging() ? R.color.green_state : R.color.not_available_info_block_icon_background);
        view.showButtons();
    }

    public final void onButtonClicked(int label) {
        if (label == R.string.vehicle_status_button_label_charge_now) {
            chargeControl.chargeNow();
        } else if (label == R.string.vehicle_status_button_label_stop_fast_charge) {
            chargeControl.stopFastCharge();
        } else if (label == R.string.vehicle_status_button_label_charge_settings) {
            navigator.navigateTo("vehiclestatus/showViewChargeSettings");
        }
    }

    /**
     * A block that draws one part of the charging state.
     */
    interface Part {
        void draw(ChargeInfoPresenter presenter);
    }
}
