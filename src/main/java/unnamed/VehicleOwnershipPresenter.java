/*
 * Holds the vehicle ownership screen's state and records the user's ownership answer. saveResponse
 * stores an OwnershipResponse for the current vehicle through the data service and posts events
 * describing the answer. onEventMainThread handles a DeleteVehicleRequest by recording "no" and
 * going back, but only when the vehicle was deleted. VehicleOwnershipFragment sets listener and
 * vehicle directly and reads dataSource and resources.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleOwnershipResponse;

public final class VehicleOwnershipPresenter {
    public VehicleDataService dataSource;
    public EventBus eventBus;
    ResourceUtil resources;
    private Navigator router;
    public final VehicleServiceLauncher tracker;
    /**
     * Set by VehicleOwnershipFragment.onViewCreated; null before that.
     */
    public VehicleOwnershipView listener;
    Vehicle vehicle;

    private final String yesValue = "yes";
    private final String noValue = "no";
    public boolean responded = false;
    private final String emptyValue = "";

    public VehicleOwnershipPresenter(VehicleDataService dataSource, EventBus eventBus,
                                     Navigator router, ResourceUtil resources, VehicleServiceLauncher tracker) {
        this.dataSource = dataSource;
        this.eventBus = eventBus;
        this.resources = resources;
        this.router = router;
        this.tracker = tracker;
    }

    public final void onEventMainThread(DeleteVehicleRequest deleteVehicleRequest) {
        // Unregisters before the outcome is checked, so it happens even when deleted is false; the
        // isRegistered check skips the call when already unregistered.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        if (deleteVehicleRequest.deleted) {
            // Records "no" with the current time before leaving the screen.
            saveResponse(System.currentTimeMillis(), noValue);
            navigateBack();
        }
    }

    public final void saveResponse(long timeStamp, String response) {

        // Throws NullPointerException if the data service has no current vehicle.
        String vin = dataSource.getCurrentVehicle().getVinProtected();

        OwnershipResponse ownershipResponse = new OwnershipResponse();
        ownershipResponse.setTimestamp(timeStamp);
        ownershipResponse.setOwnershipConfirmationResponse(response);
        // Every new response is stored as not yet sent to the back office.
        ownershipResponse.setIsSentToBackOffice(false);
        ownershipResponse.setVinProtected(vin);

        dataSource.setOwnership(ownershipResponse);
        // Only the exact, case-sensitive "yes" counts as owned; "no", "Yes" or null all give
        // false.
        final boolean isOwned = yesValue.equals(response);
        if (isOwned) {
            // When owned, VehicleChangedEvent is posted before the BooleanHolder; for "no" only
            // BooleanHolder(false) is posted.
            eventBus.post(new VehicleChangedEvent());
        }
        BooleanHolder booleanHolder = new BooleanHolder(isOwned);

        eventBus.post(booleanHolder);

    }

    public final void navigateBack() {
        router.popBackStack();
    }

    public interface VehicleOwnershipView {
        void showVehicleVin(String vin);

        void showVehicleYearMakeModel(String vehicleDisplayName);

        void hideTintLayout();

        void showTintLayout();

        void showDeactivateInfo();

        void hideDeactivateInfo();

        boolean isDeactivateInfoVisible();

        void showInProgress();

        void showBeginDeactivationLabel();

        void hideBeginDeactivationLabel();
    }

    /**
     * A plain value holder whose fields start as null strings, false and 0 until the setters run;
     * as an inner class it is created through a presenter instance.
     */
    final class OwnershipResponse implements VehicleOwnershipResponse {
        private String ownershipConfirmationResponse;
        private boolean sentToBackOffice;
        private long timestamp;
        private String vinProtected;

        public OwnershipResponse() {
        }

        @Override
        public final void setOwnershipConfirmationResponse(String response) {
            ownershipConfirmationResponse = response;
        }

        @Override
        public final String getOwnershipConfirmationResponse() {
            return ownershipConfirmationResponse;
        }

        @Override
        public final void setIsSentToBackOffice(boolean isSent) {
            sentToBackOffice = isSent;
        }

        @Override
        public final boolean isSentToBackOffice() {
            return sentToBackOffice;
        }

        @Override
        public final void setTimestamp(long time) {
            timestamp = time;
        }

        @Override
        public final long getTimestamp() {
            return timestamp;
        }

        @Override
        public final void setVinProtected(String vin) {
            vinProtected = vin;
        }

        @Override
        public final String getVinProtected() {
            return vinProtected;
        }
    }
}
