/*
 * Decides what the garage screen shows and how it reacts to block taps. refreshView reads the
 * vehicle list from its provider, moves the current vehicle to the front and tells the attached
 * GarageView which list, learn-more button and add-vehicle button to show; refreshAfterChange
 * clears the view first. Block callbacks open editing or the get-connected page, ask for removal
 * confirmation, or hand a VIN to the store and post change events. Removal either goes straight
 * through deleteVehicle or waits in pendingRemovalVehicle for a PairingEvent. view must be set
 * before any of these methods run.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.RawRes;
import android.support.annotation.StringRes;

import com.gm.gemini.model.Region;
import com.gm.gemini.model.Vehicle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GaragePresenter implements VehicleInfoBlock.VehicleInfoBlockView, UnconnectedVehicleInfoBlock.UnconnectedVehicleInfoBlockView {

    /**
     * Package-visible so GarageFragment's click handlers can navigate through it.
     */
    final Navigator navigator;

    private final Provider<List<? extends Vehicle>> vehiclesProvider;

    private final VehicleDataService vehicleStore;

    /**
     * The fragment registers and unregisters this presenter on this bus, which is how
     * PairingEvents reach onEventMainThread.
     */
    final EventBus eventBus;

    private final OwnerCenterCondition ownerCenterCondition;

    private final AppSettings appSettings;

    private final OwnershipChecker ownershipChecker;

    private final RegionEntitlement regionEntitlement;

    private final VehicleCapabilities vehicleCapabilities;

    /**
     * GarageFragment's removal dialog calls deregisterVehicle on this for vehicles that must be
     * deregistered before deletion.
     */
    final BleCommandServiceHelper vehicleLookup;

    private final BoltOrAmperaRule boltOrAmperaRule;

    /**
     * Set by GarageFragment before the first refreshView; every method here calls into it without
     * a null check.
     */
    GarageView view;

    /**
     * The vehicle that waits for deregistration. It is set by the removal dialog and cleared once
     * onEventMainThread deletes it.
     */
    Vehicle pendingRemovalVehicle;

    public GaragePresenter(
            @NonNull Navigator navigator,
            @NonNull Provider<List<? extends Vehicle>> vehiclesProvider,
            @NonNull VehicleDataService vehicleStore,
            @NonNull EventBus eventBus,
            @NonNull OwnerCenterCondition ownerCenterCondition,
            @NonNull AppSettings appSettings,
            @NonNull OwnershipChecker ownershipChecker,
            @NonNull RegionEntitlement regionEntitlement,
            @NonNull VehicleCapabilities vehicleCapabilities,
            @NonNull BleCommandServiceHelper vehicleLookup,
            @NonNull BoltOrAmperaRule boltOrAmperaRule) {
        this.navigator = navigator;
        this.vehiclesProvider = vehiclesProvider;
        this.vehicleStore = vehicleStore;
        this.eventBus = eventBus;
        this.ownerCenterCondition = ownerCenterCondition;
        this.appSettings = appSettings;
        this.ownershipChecker = ownershipChecker;
        this.regionEntitlement = regionEntitlement;
        this.vehicleCapabilities = vehicleCapabilities;
        this.vehicleLookup = vehicleLookup;
        this.boltOrAmperaRule = boltOrAmperaRule;
        pendingRemovalVehicle = null;
    }

    final void refreshView() {
        List<? extends Vehicle> vehicles = getVehicles();
        List<Vehicle> vehiclesToShow = Collections.emptyList();

        // An empty list is passed on as the immutable empty list; otherwise a mutable copy is made
        // so the current vehicle can be reordered.
        if (!vehicles.isEmpty()) {
            vehiclesToShow = new ArrayList<Vehicle>(vehicles);

            Vehicle currentVehicle = vehicleStore.getCurrentVehicle();
            // Moves the current vehicle to the front. For example, [A, B, C] with current C
            // becomes [C, A, B]. A current vehicle that is null or not in the list leaves the
            // order unchanged.
            if (vehiclesToShow.contains(currentVehicle)) {
                vehiclesToShow.remove(currentVehicle);
                vehiclesToShow.add(0, currentVehicle);
            }
        }

        if (appSettings.isEnabled())
            view.showVehicles(vehiclesToShow);
        else
            view.showUnconnectedVehicles(vehiclesToShow);

        // The learn-more button appears only when the vehicle capabilities report North America
        // and app settings are off.
        if (vehicleCapabilities.isNorthAmericaRegion() && !appSettings.isEnabled())
            view.showLearnMoreButton();
        else
            view.hideLearnMoreButton();

        // Example: with the owner-center condition met, region NA, 14 vehicles and a current
        // vehicle, the button shows; with 15 it hides unless app settings are on and there are
        // fewer than 10. With app settings on, 9 vehicles show it in any region.
        boolean shouldShowAddVehicleButton =
                ((ownerCenterCondition.isSatisfied() &&
                regionEntitlement.isRegion(Region.NA) &&
                getVehicleCount() < 15 &&
                vehicleStore.getCurrentVehicle() != null))
                || (appSettings.isEnabled() && getVehicleCount() < 10);

        if (shouldShowAddVehicleButton)
            view.showAddVehicleButton();
        else
            view.hideAddVehicleButton();
    }

    final void refreshAfterChange() {
        view.clearVehicles();
        refreshView();
    }

    public final void onEventMainThread(@NonNull PairingEvent event) {
        // The sticky event is removed so it is not delivered again to later subscribers. Any
        // PairingEvent completes a pending removal, and with nothing pending it is only consumed.
        eventBus.removeStickyEvent(event);

        if (pendingRemovalVehicle != null) {
            deleteVehicle(pendingRemovalVehicle);
            pendingRemovalVehicle = null;
            refreshAfterChange();
        }
    }

    @Override
    public final void onInfoBlockSelected(Vehicle vehicle) {
        // Removal confirmation is offered only while more than one vehicle exists, so a
        // dialog-started removal always begins with at least two.
        if (getVehicleCount() > 1)
            view.showRemoveConfirmation(vehicle);
    }

    @Override
    public final void onInfoBlockDeleted(Vehicle vehicle) {
        // The current vehicle is read before clearPreference, so the VIN comparison below sees the
        // state as it was before the call.
        Vehicle oldCurrentVehicle = vehicleStore.getCurrentVehicle();

        vehicleStore.clearPreference(vehicle.getVin());

        // The screen is left only when the previous current vehicle has the same VIN as the given
        // one.
        if (oldCurrentVehicle != null && oldCurrentVehicle.getVin().equals(vehicle.getVin()))
            navigator.handleBackPressed();

        // Posts either one ownership prompt or a vehicle-changed event followed by a data refresh
        // event, never both.
        if (ownershipChecker.needsOwnershipRefresh())
            eventBus.post(new OwnershipPromptEvent());
        else {
            eventBus.post(new VehicleChangedEvent());
            eventBus.post(new DataRefreshEvent());
        }
    }

    @Override
    public final void onGetConnectedClicked() {
        view.showWebView(AppResources.string.garage_nav_bar_title_get_connected, AppResources.raw.get_connected_explained);
    }

    @Override
    public final void onEditClicked(Vehicle vehicle) {
        // The VIN is appended to the route as the VehicleVin query value.
        navigator.navigateTo("garage/showEditVehicle?VehicleVin=" + vehicle.getVin());
    }

    /**
     * Removes the vehicle from the store and announces it with VehicleRemovedEvent.
     */
    final void deleteVehicle(@NonNull Vehicle vehicle) {
        vehicleStore.removeVehicle(vehicle);
        eventBus.post(new VehicleRemovedEvent(vehicle));

        // If the store has no current vehicle left, the first remaining vehicle goes through
        // onInfoBlockDeleted. An empty garage at this point throws IllegalStateException.
        if (vehicleStore.getCurrentVehicle() == null) {
            if (getVehicleCount() > 0)
                onInfoBlockDeleted(getVehicles().get(0));
            else
                throw new IllegalStateException("Attempted to select the next vehicle in garage after deletion, but garage was empty");
        }
    }

    /**
     * Each call queries the provider again, so a single refreshView may read the list several
     * times. An empty list gives 0, the same as its size.
     */
    private int getVehicleCount() {
        List<? extends Vehicle> vehicles = getVehicles();
        return !vehicles.isEmpty() ? vehicles.size() : 0;
    }

    private List<? extends Vehicle> getVehicles() {
        return vehiclesProvider.get();
    }

    /**
     * Contract GarageFragment implements; the presenter drives the screen only through these
     * calls.
     */
    public interface GarageView {

        void showVehicles(@NonNull List<? extends Vehicle> vehicles);

        void showUnconnectedVehicles(@NonNull List<? extends Vehicle> vehicles);

        void showWebView(@StringRes int headerTitle, @RawRes int webViewUrl);

        void showLearnMoreButton();

        void hideLearnMoreButton();

        void showAddVehicleButton();

        void hideAddVehicleButton();

        void showRemoveConfirmation(@NonNull Vehicle vehicle);

        void clearVehicles();

    }

}
