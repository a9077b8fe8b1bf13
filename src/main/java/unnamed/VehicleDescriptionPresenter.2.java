package unnamed;

import com.gm.gemini.model.Make;

/**
 * Pushes the current vehicle's description to updateView and redraws on demo-mode changes and
 * vehicle-change events.
 */
public final class VehicleDescriptionPresenter implements DemoModeListener {
    public final VehicleHolder vehicleHolder;
    
    public DemoModeManager demoModeManager;
    
    public fgw eventBus;
    
    /**
     * Every branch of refresh() dereferences this, so it has to be assigned before refresh() or
     * either callback runs.
     */
    public VehicleDescriptionScreen updateView;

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

    public VehicleDescriptionPresenter(VehicleHolder vehicleHolder, DemoModeManager demoModeManager, fgw eventBus) {
        this.vehicleHolder = vehicleHolder;
        this.demoModeManager = demoModeManager;
        this.eventBus = eventBus;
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
                String name = VehicleFormatter.displayName(vehicleHolder.vehicle);
                // The localized string is a format pattern, and the display name fills its
                // placeholder.
                description = String.format(vehicleHolder.stringResolver.getString(R.strings.homescreen_dashboard_vehicle_nickname), name);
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
    public final void onDemoModeChanged() {
        refresh();
    }

    public final void onEventMainThread(VehicleChangedEvent event) {
        refresh();
    }
}
