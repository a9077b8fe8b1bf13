/*
 * Updates the sales and service favorite flags of a vehicle's preferred dealer. onReferral stores
 * a dealer id and two flags and calls syncSelectedVehicle. When the listener from createCallback
 * gets a token, it registers, and updateDealer packs the stored values into a one-element dealers
 * array and calls executeStrategy with UPDATE_IN_PROGRESS. createStrategy passes that array into
 * the update request. A failure or false result posts UPDATE_FAILED at once. A true result only
 * calls the controller's refresh, and onEventMainThread turns the refresh outcome into
 * UPDATE_SUCCEEDED or UPDATE_FAILED.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.Dealer;
import com.gm.gmoc.dealer.PreferredDealerCRUDStrategyFactory;
import com.gm.gmoc.dealer.PreferredDealerCallback;
import com.gm.gmoc.dealer.PreferredDealerStrategy;
import com.gm.gmoc.dealer.UpdatePreferredDealerJsonRequest;

public final class UpdatePreferredDealerTask extends PreferredDealerPresenter implements DealerResponseRouter.ReferralCallback {

    final PreferredDealerController successHandler;
    /**
     * Kept from onReferral until the token arrives, so a later referral overwrites these values
     * before they are used.
     */
    private String  dealerId;
    private boolean favoriteSalesDealer;
    private boolean favoriteServiceDealer;
    /**
     * Assigned in updateDealer just before executeStrategy and null until the first update.
     * createStrategy passes it on as is.
     */
    private UpdatePreferredDealerJsonRequest.Dealer[] dealers;
    private final VehicleDataService preferences;

    public UpdatePreferredDealerTask(AuthManager accountManager, VehicleDataService preferences, PreferredDealerServiceProvider serviceProxies,
                                     LocaleResolver2 localeResolver, TaskRunner taskRunner, PreferredDealerController preferredDealerController, EventBus eventBus) {
        super(serviceProxies, localeResolver, accountManager, taskRunner, eventBus, preferences);
        this.preferences = preferences;
        successHandler = preferredDealerController;
    }

    @Override
    public final void onReferral(String dealerId, boolean favoriteSalesDealer, boolean favoriteServiceDealer) {
        this.dealerId = dealerId;
        this.favoriteSalesDealer = favoriteSalesDealer;
        this.favoriteServiceDealer = favoriteServiceDealer;

        // Called only after all three values are stored.
        syncSelectedVehicle();
    }

    /**
     * Only refresh results are handled here; UPDATE_IN_PROGRESS and any other code are ignored.
     */
    public final void onEventMainThread(PreferredDealerEvent event) {
        switch (event.resultCode) {
            case PreferredDealerRequestType.REFRESH_SUCCEEDED:
                postAndUnregister(PreferredDealerRequestType.UPDATE_SUCCEEDED);
                break;
            case PreferredDealerRequestType.REFRESH_FAILED:
                postAndUnregister(PreferredDealerRequestType.UPDATE_FAILED);
                break;
        }
    }

    @Override
    final ResultListener createCallback(final Account account, final Vehicle selectedVehicle) {
        return new ResultListener() {

            @Override
            public final void onSuccess(String token) {
                register();
                // Uses the account and vehicle captured when the listener was created.
                updateDealer(token, account, selectedVehicle);
            }

            @Override
            public final void onError() {
                postAndUnregister(PreferredDealerRequestType.UPDATE_FAILED);
            }

            @Override
            public final void onCancel() {
                postAndUnregister(PreferredDealerRequestType.UPDATE_FAILED);
            }
        };
    }

    private void updateDealer(String token, Account account, Vehicle vehicle) {
        PreferredDealerCRUDStrategyFactory factory = createStrategyFactory(token, account);
        PreferredDealerCallback callback = new PreferredDealerCallback() {

            @Override
            public final void success(int pagingIndex, Dealer[] dealers) {
                //NOOP
            }

            // A failed request ends the update without a refresh.
            @Override
            public final void failure() {
                postAndUnregister(PreferredDealerRequestType.UPDATE_FAILED);
            }

            @Override
            public final void success(boolean success) {
                // A false result posts a failure here. On success, the outcome is reported only
                // after the refresh completes.
                if (success) {
                    successHandler.refresh();
                } else {
                    postAndUnregister(PreferredDealerRequestType.UPDATE_FAILED);
                }
            }
        };
        // Example: onReferral("D1", true, false) gives dealers = [ {preferredDealerId "D1",
        // favoriteSalesDealer true, favoriteServiceDealer false} ]. The id is not passed through
        // nullToEmpty.
        UpdatePreferredDealerJsonRequest.Dealer dealer = new UpdatePreferredDealerJsonRequest.Dealer();
        dealer.preferredDealerId = dealerId;
        dealer.favoriteSalesDealer = favoriteSalesDealer;
        dealer.favoriteServiceDealer = favoriteServiceDealer;
        dealers = new UpdatePreferredDealerJsonRequest.Dealer[1];
        dealers[0] = dealer;
        // UPDATE_IN_PROGRESS marks this request as running, and its outcome arrives through the
        // callback above.
        executeStrategy(vehicle, factory, callback, PreferredDealerRequestType.UPDATE_IN_PROGRESS);
    }

    @Override
    final PreferredDealerStrategy createStrategy(Vehicle vehicle,
                                                 PreferredDealerCRUDStrategyFactory factory) {
        String make = vehicle.getMake();
        String model = StringUtils2.nullToEmpty(make);
        // Unlike the vehicle id, the VIN is passed on without nullToEmpty.
        String vin = vehicle.getVinProtected();
        String vehicleId = vehicle.getGmocVehicleId();
        vehicleId = StringUtils2.nullToEmpty(vehicleId);
        // Arguments go in the order make, VIN, dealers array, vehicle id.
        PreferredDealerStrategy favoritesRequest = factory.getUpdateStrategy(model, vin, dealers, vehicleId);
        return favoritesRequest;
    }
}
