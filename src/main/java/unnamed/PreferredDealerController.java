/*
 * Fetches the preferred dealers for the selected vehicle and records them for each region.
 * createCallback builds the ResultListener that receives an access token, registers, and runs a
 * RETRIEVE through loadDealers, whose strategy comes from createStrategy. Without a stored
 * callback, retrieved dealers go to onDealersRetrieved, which converts them onto vehicles and
 * posts REFRESH_SUCCEEDED. Each failure path in the listener posts REFRESH_FAILED. Once the
 * callback field is set it is used by every later refresh, since nothing in this class clears it.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.Make;
import com.gm.gemini.model.Region;
import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.Dealer;
import com.gm.gmoc.dealer.PreferredDealerCRUDStrategyFactory;
import com.gm.gmoc.dealer.PreferredDealerCallback;
import com.gm.gmoc.dealer.PreferredDealerStrategy;

public final class PreferredDealerController extends PreferredDealerPresenter {

    /**
     * Callback for handling the Preferred Dealer status.
     */
    PreferredDealerCallback callback;

    private final RegionEntitlement regionSelector;

    public PreferredDealerController(AuthManager authManager,
            VehicleDataService vehicleDataService,
            PreferredDealerServiceProvider preferredDealerServiceProvider,
            LocaleResolver2 preferredDealerLocaleResolver,
            RegionEntitlement regionSelector,
            TaskRunner taskRunner,
            EventBus eventBus) {

        super(preferredDealerServiceProvider, preferredDealerLocaleResolver,
                authManager, taskRunner, eventBus, vehicleDataService);
        this.regionSelector = regionSelector;
    }

    public void refresh() {
        syncSelectedVehicle();
    }

    /**
     * The stored callback replaces the built-in one for every later token. With it set, this class
     * neither calls onDealersRetrieved nor posts REFRESH_SUCCEEDED.
     */
    public void setCallbackAndRefresh(PreferredDealerCallback callback) {
        this.callback = callback;
        syncSelectedVehicle();
    }

    @Override
    ResultListener createCallback(final Account account, final Vehicle vehicle) {
        return new ResultListener() {
            @Override
            public void onSuccess(String token) {
                // register() runs before any load starts. Each outcome below ends in
                // postAndUnregister, except a result delivered to a stored callback.
                register();

                if (null == callback) {
                    loadDealers(token, account, vehicle, new PreferredDealerCallback() {
                        @Override
                        public void success(int favoritesCount, Dealer[] dealer) {
                            onDealersRetrieved(dealer, vehicle, account);
                        }

                        @Override
                        public void failure() {
                            postAndUnregister(PreferredDealerRequestType.REFRESH_FAILED);
                        }

                        // Any boolean answer, true or false, is reported as a failed refresh; only
                        // the dealer-array overload can succeed.
                        @Override
                        public void success(boolean response) {
                            postAndUnregister(PreferredDealerRequestType.REFRESH_FAILED);
                        }
                    });
                } else {
                    loadDealers(token, account, vehicle, callback);
                }

            }

            // Token error and token cancel behave alike. The stored callback, if any, is told of
            // the failure first, and then REFRESH_FAILED is posted.
            @Override
            public void onError() {
                if (null != callback) {
                    callback.failure();
                }
                postAndUnregister(PreferredDealerRequestType.REFRESH_FAILED);
            }

            @Override
            public void onCancel() {
                if (null != callback) {
                    callback.failure();
                }
                postAndUnregister(PreferredDealerRequestType.REFRESH_FAILED);
            }
        };
    }

    /**
     * This methods loads the list of dealers for a given vehicle
     */
    public void loadDealers(String accessToken, Account account,
            Vehicle vehicle, PreferredDealerCallback callback) {
        // The strategy factory is built from this token and account on each call. The RETRIEVE
        // type sets this apart from the CHANGE requests made by PreferredDealerBaseController.
        executeStrategy(vehicle, createStrategyFactory(accessToken, account),
                callback, PreferredDealerRequestType.RETRIEVE);
    }

    @Override
    PreferredDealerStrategy createStrategy(Vehicle vehicle,
            PreferredDealerCRUDStrategyFactory factory) {
        // Stays null when the selector reports neither NA nor EU. NA is checked first, so it wins
        // if both are reported.
        PreferredDealerStrategy strategy = null;
        if(regionSelector.isRegion(Region.NA)) {
            strategy = createRetrieveStrategy(vehicle, factory, StringUtils2.nullToEmpty(vehicle.getMake()));
        } else if (regionSelector.isRegion(Region.EU)) {
            // In EU the make depends on the country. An account with country code GB gets
            // Make.VAUXHALL; any other country, or a null account, gets Make.OPEL.
            Account account = vehicle.getAccount();
            if (account != null && "GB".equals(account.getCountryCode())) {
                strategy = createRetrieveStrategy(vehicle, factory, String.valueOf(Make.VAUXHALL));
            } else {
                strategy = createRetrieveStrategy(vehicle, factory, String.valueOf(Make.OPEL));
            }
        }
        return strategy;
    }

    private static PreferredDealerStrategy createRetrieveStrategy(Vehicle vehicle,
            PreferredDealerCRUDStrategyFactory factory, String make) {

        // A null VIN or vehicle id becomes an empty string, as does a null make from the NA
        // branch.
        return factory.getRetrieveStrategy(make,
                StringUtils2.nullToEmpty(vehicle.getVinProtected()),
                StringUtils2.nullToEmpty(vehicle.getGmocVehicleId()));
    }

    /**
     * Null dealers post nothing. NA applies the dealers to the given vehicle only. EU applies the
     * same dealers to every vehicle of the account, so it needs a non-null account. Each enabled
     * region posts its own REFRESH_SUCCEEDED.
     */
    protected final void onDealersRetrieved(Dealer[] dealers, Vehicle vehicle,
            Account account) {

        if (null != dealers) {
            if(regionSelector.isRegion(Region.NA)) {
                applyDealers(dealers, vehicle);
                postAndUnregister(PreferredDealerRequestType.REFRESH_SUCCEEDED);
            }

            if (regionSelector.isRegion(Region.EU)) {
                for (Vehicle v : account.vehicles()) {
                    applyDealers(dealers, v);
                }
                postAndUnregister(PreferredDealerRequestType.REFRESH_SUCCEEDED);
            }
        }
    }

    private void applyDealers(Dealer[] dealers, Vehicle v) {
        accountManager.convertDealers(dealers, v);
    }

    /**
     * Events are ignored here; mapping refresh results to ADDED or SAVE_FAILED happens in
     * PreferredDealerBaseController.
     */
    public void onEventMainThread(PreferredDealerEvent event) {
        // do nothing
    }
}
