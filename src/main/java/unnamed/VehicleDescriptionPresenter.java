package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.gm.gemini.model.Make;
import com.gm.gemini.model.Vehicle;

/**
 * Describes a vehicle on a view. The garage block header builds it from the capabilities and
 * calls setVehicle; the vehicle description view builds it from the vehicle holder, the demo-mode
 * manager and the bus, and it pushes the current vehicle's description to updateView, redrawing on
 * demo-mode changes and vehicle-change events.
 */
public final class VehicleDescriptionPresenter implements DemoModeListener {

    private static final int VIN_LABEL = AppResources.string.garage_label_vin;

    public static final int ONSTAR_ACTIVE_LABEL = AppResources.string.garage_label_onstar_active;

    public static final int ONSTAR_CAPABLE_LABEL = AppResources.string.garage_label_onstar_capable;

    public final VehicleCapabilities vehicleStore;

    public Vehicle vehicle;

    public VehicleDescriptionPresenter_View view;

    public final VehicleHolder vehicleHolder;

    public DemoModeManager demoModeManager;

    public EventBus eventBus;

    /**
     * Every branch of refresh() dereferences this, so it has to be assigned before refresh() or
     * either callback runs.
     */
    public VehicleDescriptionScreen updateView;

    public VehicleDescriptionPresenter(@NonNull VehicleCapabilities vehicleStore) {
        this.vehicleStore = vehicleStore;
        this.vehicleHolder = null;
    }

    public VehicleDescriptionPresenter(VehicleHolder vehicleHolder, DemoModeManager demoModeManager, EventBus eventBus) {
        this.vehicleStore = null;
        this.vehicleHolder = vehicleHolder;
        this.demoModeManager = demoModeManager;
        this.eventBus = eventBus;
    }

    /**
     * Shows the vehicle on view: its name, brand, year, make and model, VIN and, for an OnStar
     * vehicle, whether it is active or only capable.
     */
    public final void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
        view.clear();
        view.setNickname(VehicleNames.displayName(vehicle));
        view.setBrandIcon(vehicle);
        view.setVehicleDescription(VehicleNames.fullName(vehicle));
        view.setVin(vehicle.getVinProtected());
        if (vehicleStore.hasSupportedCommands(vehicle)) {
            view.setStatusLabel(ONSTAR_ACTIVE_LABEL);
        } else if (vehicleStore.isLegacyEligible(vehicle)) {
            view.setStatusLabel(ONSTAR_CAPABLE_LABEL);
        }
    }

    /**
     * The view gets either showNoVehicle() alone, or the description and then
     * showVehicleDetails(). showOpelInfo() is added only when the make matches the constant below.
     */
    public final void refresh() {
        if (vehicleHolder.hasVehicle()) {
            String description;
            if (vehicleHolder.vehicle == null) {
                description = "";
            } else {
                String name = VehicleNames.displayName(vehicleHolder.vehicle);
                // The localized string is a format pattern, and the display name fills its
                // placeholder.
                description = String.format(vehicleHolder.stringResolver.getString(R.string.homescreen_dashboard_vehicle_nickname), name);
            }
            updateView.setVehicleDescription(description);
            updateView.showVehicleDetails();
            // getMake() may return null, so it is checked before being passed to isEqualTo.
            if (vehicleHolder.hasVehicle() && vehicleHolder.vehicle.getMake() != null
                    && Make.OPEL.isEqualTo(vehicleHolder.vehicle.getMake())) {
                updateView.showOpelInfo();
            }
        } else {
            updateView.showNoVehicle();
        }
    }

    @Override
    public final void onSessionReset() {
        refresh();
    }

    public final void onEventMainThread(VehicleChangedEvent event) {
        refresh();
    }

    public interface VehicleDescriptionPresenter_View {

        void setNickname(String nickname);

        void setBrandIcon(Vehicle vehicle);

        void setVehicleDescription(String vehiclesDescription);

        void setVin(String vin);

        void setStatusLabel(@StringRes int statusLabelResourceId);

        void clear();

    }

    /**
     * The view that shows the vehicle description.
     */
    public interface VehicleDescriptionScreen {

        /**
         * Called when there is no vehicle.
         */
        void showNoVehicle();

        /**
         * Sets the vehicle description on the view.
         *
         * @param description The text to be displayed on the view.
         */
        void setVehicleDescription(String description);

        /**
         * Called when a vehicle is present.
         */
        void showVehicleDetails();

        /**
         * Called for Opel vehicles only.
         */
        void showOpelInfo();
    }

}
