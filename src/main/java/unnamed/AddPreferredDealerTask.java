/*
 * Adds a dealer as a vehicle's preferred dealer and sends the dealer's own sales and service
 * favorite flags. When the listener from createCallback gets a token, it registers and calls
 * addDealer. addDealer stores the dealer and starts the inherited requestDealer, and
 * createStrategy builds the add request from that stored dealer and the vehicle. An error or
 * cancel posts SAVE_FAILED and unregisters. Other tasks can call addDealer directly with their own
 * callback, as the replace task does.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.Dealer;
import com.gm.gmoc.dealer.PreferredDealerCRUDStrategyFactory;
import com.gm.gmoc.dealer.PreferredDealerCallback;
import com.gm.gmoc.dealer.PreferredDealerStrategy;

final class AddPreferredDealerTask extends PreferredDealerBaseController {

    /**
     * Passes its arguments on in the superclass's order, which starts with the service provider
     * and the locale resolver.
     */
    public AddPreferredDealerTask(AuthManager accountManager, VehicleDataService preferences, PreferredDealerServiceProvider serviceProxies,
                                  LocaleResolver2 localeResolver, TaskRunner taskRunner, PreferredDealerController preferredDealerController, EventBus eventBus) {
        super(serviceProxies, localeResolver, accountManager, taskRunner, eventBus, preferences, preferredDealerController);
    }

    @Override
    final ResultListener createCallback(final Account account, final Vehicle vehicle) {
        return new ResultListener() {

            @Override
            public final void onSuccess(String token) {
                register();
                // Hands the inherited dealer field back to addDealer, so the dealer must already
                // be set on the task before the token arrives.
                addDealer(token, dealer, account, vehicle, createFailureCallback());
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

    public final void addDealer(String token, Dealer dealer, Account account, Vehicle vehicle,
                                PreferredDealerCallback preferredDealerCallback) {
        // createStrategy takes no dealer parameter and reads this field instead, so the field is
        // set before the request starts.
        this.dealer = dealer;

        requestDealer(vehicle, createStrategyFactory(token, account),
                      preferredDealerCallback);
    }

    @Override
    final PreferredDealerStrategy createStrategy(Vehicle vehicle,
                                                 PreferredDealerCRUDStrategyFactory factory) {
        String model = StringUtils2.nullToEmpty(vehicle.getMake());
        String selectedBac = dealer.getPreferredDealerId();
        selectedBac = StringUtils2.nullToEmpty(selectedBac);
        // Unlike the other values, the BAC and CADC codes are not passed through nullToEmpty.
        String dealerId = dealer.getBac();
        // Fall back to the CADC code when the dealer has no BAC
        if (dealerId == null || dealerId.isEmpty()) {
            dealerId = dealer.getCadc();
        }
        boolean favoriteSaleDealer = dealer.favoriteSalesDealer;
        boolean favoriteServiceDealer = dealer.favoriteServiceDealer;
        String vin = StringUtils2.nullToEmpty(vehicle.getVinProtected());
        String vehicleId = StringUtils2.nullToEmpty(vehicle.getGmocVehicleId());
        // Example: a dealer with bac "" and cadc "C9" sends "C9" as the third argument, after the
        // make and the preferred-dealer id.
        PreferredDealerStrategy favoritesRequest = factory.getAddStrategy(model, selectedBac, dealerId,
                favoriteSaleDealer, favoriteServiceDealer, vin, vehicleId);
        return favoritesRequest;
    }
}
