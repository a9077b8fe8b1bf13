/*
 * Adds the task's current dealer as a vehicle's preferred dealer with both favorite flags false.
 * When the listener from createCallback gets a token, it registers, takes the base class's failure
 * callback and starts requestDealer. createStrategy builds the add request. An error or cancel
 * posts SAVE_FAILED and unregisters.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.PreferredDealerCRUDStrategyFactory;
import com.gm.gmoc.dealer.PreferredDealerCallback;
import com.gm.gmoc.dealer.PreferredDealerStrategy;

public final class AddPreferredDealerWithoutFavoritesTask extends PreferredDealerBaseController {

    public AddPreferredDealerWithoutFavoritesTask(AuthManager accountManager,
                                                  VehicleDataService preferences, PreferredDealerServiceProvider serviceProxies,
                                                  LocaleResolver2 localeResolver, TaskRunner taskRunner, PreferredDealerController preferredDealerController, EventBus eventBus) {
        super(serviceProxies, localeResolver, accountManager, taskRunner, eventBus, preferences, preferredDealerController);
    }

    @Override
    final ResultListener createCallback(final Account account, final Vehicle vehicle) {
        return new ResultListener() {

            @Override
            public final void onSuccess(String token) {
                register();
                PreferredDealerCallback preferredDealerCallback = createFailureCallback();
                // Unlike the add task, nothing here sets the dealer, so whatever dealer the task
                // holds at this point is the one sent.
                requestDealer(vehicle, createStrategyFactory(token, account), preferredDealerCallback);
            }

            @Override
            public final void onError() {
                postAndUnregister(PreferredDealerRequestType.SAVE_FAILED);
            }

            @Override
            public final void onCancel() {
                postAndUnregister(PreferredDealerRequestType.SAVE_FAILED);
            }
        };
    }

    @Override
    final PreferredDealerStrategy createStrategy(Vehicle vehicle,
                                                 PreferredDealerCRUDStrategyFactory factory) {
        String make = vehicle.getMake();
        String model = StringUtils2.nullToEmpty(make);
        // Reads the dealer's id and bac fields directly rather than through getters, and each null
        // becomes the empty string.
        String dealerId = StringUtils2.nullToEmpty(dealer.id);
        String bac = StringUtils2.nullToEmpty(dealer.bac);
        // Both flags are fixed at false, so this request never marks the dealer as a sales or
        // service favorite.
        boolean favoriteSaleDealer = false;
        boolean favoriteServiceDealer = false;
        String vin = StringUtils2.nullToEmpty(vehicle.getVinProtected());
        String vehicleId = StringUtils2.nullToEmpty(vehicle.getGmocVehicleId());
        // Here the id goes second and the bac third. A dealer with id null and bac "B7" gives
        // (make, "", "B7", false, false, vin, vehicleId).
        PreferredDealerStrategy favoritesRequest = factory.getAddStrategy(model, dealerId, bac,
                                                                                                favoriteSaleDealer, favoriteServiceDealer, vin,
                                                                                                vehicleId);
        return favoritesRequest;
    }
}
