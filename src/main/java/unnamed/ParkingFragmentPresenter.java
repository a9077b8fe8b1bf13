/*
 * Drives the parking screen's save flow and its refreshes. onStart() handles back press when there
 * is no vehicle, and otherwise subscribes this presenter to the bus; onStop() unsubscribes it.
 * saveParkingSpot() goes through the legal terms to save(), which checks location and network,
 * shows progress, marks a save as pending and asks the service to save. The resulting change event
 * hides progress, refreshes the view and, only for a pending save, announces success or shows a
 * failure message.
 */
package unnamed;

import android.view.View;

/**
 * Presenter of the parking screen: saves the parking spot once the location terms are accepted
 * and the position can be had, and refreshes the screen when the spot changes.
 */
public final class ParkingFragmentPresenter {
    /** The parking screen. */
    public interface ParkingView {
        void refresh();

        void showProgress();

        void hideProgress();

        void showMessage(String message);

        View getView();
    }

    ParkingView view;
    private final ParkingService parkingService;
    private final EventBus eventBus;
    private final Navigator router;
    private final ResourceUtil resourceUtil;
    private final IntentLauncher intentLauncher;
    private final AccessibilityAnnouncer announcer;
    private final DeviceInfo deviceInfo;
    private final LegalAcceptanceDialog legalDialog;
    /**
     * True from save() until the next parking change event, so the announcement or failure message
     * follows only a save this presenter started.
     */
    private boolean saving;

    public ParkingFragmentPresenter(ParkingService parkingService, EventBus eventBus, Navigator router, ResourceUtil resourceUtil,
                                    IntentLauncher intentLauncher, AccessibilityAnnouncer announcer, DeviceInfo deviceInfo,
                                    LegalAcceptanceDialog legalDialog) {
        this.parkingService = parkingService;
        this.eventBus = eventBus;
        this.router = router;
        this.resourceUtil = resourceUtil;
        this.intentLauncher = intentLauncher;
        this.announcer = announcer;
        this.deviceInfo = deviceInfo;
        this.legalDialog = legalDialog;
    }

    /** Without a vehicle there is no parking spot to show, so the screen closes. */
    public void onStart() {
        if (!parkingService.hasVehicle()) {
            router.handleBackPressed();
            return;
        }
        // The check keeps repeated onStart() calls from registering twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    public void onStop() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    public void saveParkingSpot() {
        if (legalDialog.isAccepted()) {
            save();
        } else {
            legalDialog.showDialog(new LegalAcceptanceDialog.LegalAcceptanceListener() {
                @Override
                public void onResult(boolean accepted) {
                    // Declining leaves nothing to undo: no progress was shown and no save was
                    // started.
                    if (accepted) {
                        save();
                    }
                }
            });
        }
    }

    /**
     * The phone's position needs location turned on, unless the vehicle tells its own; the
     * address needs the network.
     */
    private void save() {
        if (!parkingService.canUseVehicleLocation() && !parkingService.isLocationEnabled()) {
            intentLauncher.openLocationSettings();
            return;
        }
        if (!deviceInfo.isNetworkConnected()) {
            // Being offline only warns. The save still runs, and without an address the details
            // show coordinates instead.
            view.showMessage(resourceUtil.getString(R.string.parking_message_address_offline));
        }
        // Set before the service call, so the event that call leads to is recognized as this
        // save's answer.
        saving = true;
        view.showProgress();
        parkingService.saveParkingSpot();
    }

    public void onEventMainThread(ParkingService.ParkingChangedEvent event) {
        // Every parking change event hides progress, even one not caused by a save.
        view.hideProgress();
        view.refresh();
        if (saving) {
            saving = false;
            if (event.saved) {
                announcer.announce(view.getView(), resourceUtil.getString(R.string.parking_message_spot_saved));
            } else {
                view.showMessage(resourceUtil.getString(R.string.parking_message_no_location));
            }
        }
    }

    public void onEventMainThread(ParkingSessionManager.TimerChangedEvent event) {
        // Timer changes only need a redraw.
        view.refresh();
    }
}
