package unnamed;

import com.gm.gemini.model.ChargeMode;
import com.gm.gemini.model.DayOfWeek;
import com.gm.gemini.model.DepartureTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the charging settings screens. It keeps the settings being edited (charge mode,
 * priority charging, the departure time of each day and the charge limit), read from the
 * vehicle's last reported state, sends the changed ones when saved, and leaves the screen once the
 * vehicle carried them out. The info blocks of these screens draw from it and are told of each
 * change.
 */
public final class ChargeSettingsPresenter extends HeaderPresenter {
    /**
     * The header screen currently shown.
     */
    HeaderView headerView;
    private final Navigator navigator;
    private final List<Listener> listeners = new ArrayList<>();
    private ChargeMode chargeMode = ChargeMode.UNKNOWN;
    private ChargeMode savedChargeMode = ChargeMode.UNKNOWN;
    private boolean priorityCharge;
    private boolean savedPriorityCharge;
    private List<DepartureTime> departureTimes = new ArrayList<>();
    private List<DepartureTime> savedDepartureTimes = new ArrayList<>();
    private ChargeReductionLevel chargeLimit = ChargeReductionLevel.UNKNOWN;
    private boolean saving;

    /**
     * Told when a setting or the saving state changed.
     */
    public interface Listener {
        void onChargeSettingsChanged();
    }

    public ChargeSettingsPresenter(EventBus eventBus, ChargingStatusHelper vehicleData, ThemeResolver screen, VehicleServiceBase onStarVehicle,
                                   ChargeControlService chargeControl, BoltOrAmperaRule boltOrAmperaRule, Navigator navigator) {
        super(eventBus, vehicleData, screen, onStarVehicle, chargeControl, boltOrAmperaRule);
        this.navigator = navigator;
    }

    @Override
    HeaderView getView() {
        return headerView;
    }

    public final void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts editing from the vehicle's last reported settings.
     */
    public final void load() {
        savedChargeMode = chargeMode = vehicleData.getChargeMode();
        savedPriorityCharge = priorityCharge = vehicleData.isPriorityChargingActive();
        savedDepartureTimes = vehicleData.getDepartureTimes();
        departureTimes = new ArrayList<>(savedDepartureTimes);
        chargeLimit = vehicleData.getChargerPowerLevel();
        saving = false;
        notifyListeners();
    }

    public final ChargeMode getChargeMode() {
        return chargeMode;
    }

    public final void selectChargeMode(ChargeMode mode) {
        chargeMode = mode;
        notifyListeners();
    }

    /**
     * Goes back to the charge mode the vehicle reported.
     */
    public final void resetChargeMode() {
        chargeMode = savedChargeMode;
        notifyListeners();
    }

    public final boolean isPriorityCharge() {
        return priorityCharge;
    }

    public final void setPriorityCharge(boolean active) {
        priorityCharge = active;
        notifyListeners();
    }

    public final List<DepartureTime> getDepartureTimes() {
        return departureTimes;
    }

    /**
     * Sets the departure time of one day, e.g. "07:30".
     */
    public final void setDepartureTime(DayOfWeek day, String time) {
        for (int i = 0; i < departureTimes.size(); i++) {
            if (departureTimes.get(i).dayOfWeek == day) {
                departureTimes.set(i, new DepartureTime(day, time));
            }
        }
        notifyListeners();
    }

    public final ChargeReductionLevel getChargeLimit() {
        return chargeLimit;
    }

    public final void selectChargeLimit(ChargeReductionLevel level) {
        chargeLimit = level;
        notifyListeners();
    }

    public final boolean isSaving() {
        return saving;
    }

    /**
     * Sends the charge mode, priority charging and departure times that changed; with nothing
     * changed the screen is left at once.
     */
    public final void saveChargeSettings() {
        boolean modeChanged = chargeMode != savedChargeMode && chargeMode != ChargeMode.UNKNOWN;
        boolean priorityChanged = priorityCharge != savedPriorityCharge;
        boolean timesChanged = !departureTimes.equals(savedDepartureTimes);
        if (!modeChanged && !priorityChanged && !timesChanged) {
            close();
            return;
        }
        start();
        saving = true;
        if (modeChanged && priorityChanged) {
            batteryData.setChargeModeAndPriority(chargeMode, priorityCharge);
        } else if (modeChanged) {
            batteryData.setChargeMode(chargeMode);
        } else if (priorityChanged) {
            batteryData.setPriorityCharge(priorityCharge);
        }
        if (timesChanged) {
            batteryData.setDepartureSchedule(departureTimes);
        }
        notifyListeners();
    }

    public final void saveChargeLimit() {
        if (chargeLimit == ChargeReductionLevel.UNKNOWN) {
            close();
            return;
        }
        start();
        saving = true;
        batteryData.setChargeLimit(chargeLimit);
        notifyListeners();
    }

    /**
     * The vehicle carried out, or refused, what was saved: the screen is left on success and stays
     * open for another try on failure.
     */
    public final void onEventMainThread(ChargeSettingsResult result) {
        stop();
        saving = false;
        if (result.succeeded) {
            load();
            close();
        } else {
            notifyListeners();
        }
    }

    public final void openChangeChargeMode() {
        navigator.navigateTo("vehiclestatus/showChangeChargeModeSettings");
    }

    public final void openChargeSettings() {
        navigator.navigateTo("vehiclestatus/showChargeSettings");
    }

    public final void openEditChargeRate() {
        navigator.navigateTo("vehiclestatus/showEditChargeRate");
    }

    /**
     * The label of a charge mode; the modes the vehicle may report but not be set to share the
     * label of the nearest settable mode.
     */
    public static int chargeModeLabel(ChargeMode mode) {
        switch (mode) {
            case DEFAULT_IMMEDIATE:
            case IMMEDIATE:
                return R.string.vehicle_status_charge_mode_immediate;
            case DEPARTURE_BASED:
                return R.string.vehicle_status_charge_mode_departure_based;
            case RATE_BASED:
            case PHEV_AFTER_MIDNIGHT:
                return R.string.vehicle_status_charge_mode_rate_based;
            default:
                return R.string.global_dynamic_dashes;
        }
    }

    public static int chargeLimitLabel(ChargeReductionLevel level) {
        switch (level) {
            case NO_REDUCTION:
                return R.string.vehicle_status_charge_limit_full;
            case REDUCTION_CHARGE_LEVEL_1:
                return R.string.vehicle_status_charge_limit_level_1;
            case REDUCTION_CHARGE_LEVEL_2:
                return R.string.vehicle_status_charge_limit_level_2;
            case REDUCTION_CHARGE_LEVEL_3:
                return R.string.vehicle_status_charge_limit_level_3;
            default:
                return R.string.global_dynamic_dashes;
        }
    }

    /**
     * Leaves editing and the screen, keeping what was chosen (a back press would cancel it);
     * without a header screen shown there is nothing to leave.
     */
    public final void close() {
        if (headerView != null) {
            saveAndClose();
            navigator.popBackStack();
        }
    }

    private void notifyListeners() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onChargeSettingsChanged();
        }
        if (headerView != null) {
            updateSaveButton();
        }
    }
}
