/*
 * Obtains an access token for the current account and turns it into a VehicleDataSource for the
 * resolved locale. fetchVehicles does the token request on the executor and reports through
 * VehicleCallback. getVehicles builds on that to load the vehicle list into a VehicleListCallback.
 * A missing account, a token error and a cancelled token request all end in the same error
 * callback.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gmoc.vehicle.client.model.Vehicle;

import java.util.Locale;

public final class VehicleListFetcher {
    
    final AuthManager vehicleService;
    private final VehicleDataService accountManager;
    final VehicleServiceProvider vehicleServiceProvider;
    private final LocaleResolver2 localeProvider;
    private final TaskRunner executor;

    public VehicleListFetcher(AuthManager vehicleService, VehicleDataService accountManager, VehicleServiceProvider vehicleServiceProvider, LocaleResolver2 localeProvider, TaskRunner executor) {
        this.vehicleService = vehicleService;
        this.accountManager = accountManager;
        this.vehicleServiceProvider = vehicleServiceProvider;
        this.localeProvider = localeProvider;
        this.executor = executor;
    }

    /**
     * A fetch failure becomes callback.onError3. On success, the list is loaded through a
     * CallbackDelegate that wraps the same callback.
     */
    public final void getVehicles(final VehicleListCallback callback) {
        fetchVehicles(new VehicleCallback() {
            @Override
            public final void onSuccess2(VehicleDataSource dataSource) {
                dataSource.loadVehicles(new CallbackDelegate(callback));
            }

            @Override
            public final void onError2() {
                callback.onError3();
            }
        });
    }

    /**
     * The locale and account are read on the calling thread. With no account, the error callback
     * runs immediately on that thread and no token is requested.
     */
    public final void fetchVehicles(VehicleCallback callback) {
        Locale locale = localeProvider.resolveLocale();
        Account account = accountManager.getAccount();
        
        if (account != null) {
            final ServiceCallback serviceCallback = new ServiceCallback(locale, callback, account);
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    vehicleService.requestAccessTokenFor(account.getAccountKey(), serviceCallback, false);
                }
            });
        } else {
            callback.onError2();
        }
    }

    /**
     * Bridges the token result to VehicleCallback. Success builds a data source for the token and
     * the captured locale, while error and cancel both become onError2.
     */
    final class ServiceCallback implements ResultListener {
        private final Locale locale;
        private final VehicleCallback callback;
        private final Account account;

        public ServiceCallback(Locale locale, VehicleCallback callback, Account account) {
            this.locale = locale;
            this.callback = callback;
            this.account = account;
        }

        @Override
        public final void onSuccess(String token) {
            VehicleDataSource dataSource = vehicleServiceProvider.createVehicleDataSource(token, locale);
            callback.onSuccess2(dataSource);
        }

        @Override
        public final void onError() {
            callback.onError2();
        }

        @Override
        public final void onCancel() {
            callback.onError2();
        }
    }

    /**
     * Forwards both results unchanged to the wrapped callback.
     */
    final class CallbackDelegate implements VehicleListCallback {
        private final VehicleListCallback delegate;

        public CallbackDelegate(VehicleListCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void onVehiclesLoaded(Vehicle[] vehicles) {
            delegate.onVehiclesLoaded(vehicles);
        }

        @Override
        public final void onError3() {
            delegate.onError3();
        }
    }

    /**
     * Callback for fetchVehicles: onSuccess2 receives a ready data source, and onError2 covers
     * every failure path.
     */
    interface VehicleCallback {
        void onError2();

        void onSuccess2(VehicleDataSource dataSource);
    }
}
