/*
 * Base class for preferred-dealer presenters. It obtains an access token for the current account
 * off the calling thread, builds a CRUD strategy factory from that token and the resolved locale,
 * and runs a strategy chosen by the subclass. Subclasses supply the token callback and the
 * strategy, while the base posts PreferredDealerEvent values on the event bus and manages its own
 * bus registration.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.PreferredDealerCRUDService;
import com.gm.gmoc.dealer.PreferredDealerCRUDStrategyFactory;
import com.gm.gmoc.dealer.PreferredDealerCallback;
import com.gm.gmoc.dealer.PreferredDealerStrategy;

import java.util.Locale;

public abstract class PreferredDealerPresenter {
    private final PreferredDealerServiceProvider preferredDealerServiceFactory;
    private final LocaleResolver2 localeProvider;
    final AuthManager vehicleService;
    private final TaskRunner executor;
    private final EventBus eventBus;
    protected final VehicleDataService accountManager;

    public PreferredDealerPresenter(PreferredDealerServiceProvider preferredDealerServiceFactory, LocaleResolver2 localeProvider, AuthManager vehicleService, TaskRunner executor, EventBus eventBus, VehicleDataService accountManager) {
        this.preferredDealerServiceFactory = preferredDealerServiceFactory;
        this.localeProvider = localeProvider;
        this.vehicleService = vehicleService;
        this.executor = executor;
        this.eventBus = eventBus;
        this.accountManager = accountManager;
    }

    /**
     * Does nothing when no vehicle is selected. The account and vehicle are read on the calling
     * thread, and only the token request runs on the executor.
     */
    protected final void syncSelectedVehicle() {
        final Account account = accountManager.getAccount();
        final Vehicle vehicle = accountManager.getCurrentVehicle();
        if (vehicle != null) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    vehicleService.requestAccessTokenFor(account.getAccountKey(), createCallback(account, vehicle), false);
                }
            });
        }
    }

    abstract ResultListener createCallback(Account account, Vehicle vehicle);
    abstract PreferredDealerStrategy createStrategy(Vehicle vehicle, PreferredDealerCRUDStrategyFactory strategyFactory);

    /**
     * The event is posted as soon as execute returns, not from the callback, so it does not wait
     * for the callback's outcome.
     */
    protected final void executeStrategy(Vehicle vehicle, PreferredDealerCRUDStrategyFactory strategyFactory, PreferredDealerCallback callback, int eventType) {
        createStrategy(vehicle, strategyFactory).execute(callback);
        postEvent(eventType);
    }

    /**
     * The locale is resolved again on each call, and the strategy factory is tied to the account's
     * remote user id.
     */
    protected final PreferredDealerCRUDStrategyFactory createStrategyFactory(String accessToken, Account account) {
        Locale locale = localeProvider.resolveLocale();
        PreferredDealerCRUDService crudService = preferredDealerServiceFactory.createCRUDService(accessToken, locale);
        return new PreferredDealerCRUDStrategyFactory(crudService, account.getRemoteUserId());
    }

    protected final void postEvent(int eventType) {
        eventBus.post(new PreferredDealerEvent(eventType));
    }

    /**
     * Guarded so that repeated calls register only once.
     */
    protected final void register() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    /**
     * When not registered, the event is still posted and no unregister is attempted.
     */
    protected final void postAndUnregister(int eventType) {
        postEvent(eventType);
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
