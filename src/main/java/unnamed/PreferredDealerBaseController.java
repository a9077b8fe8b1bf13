package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.Dealer;
import com.gm.gmoc.dealer.PreferredDealerCRUDStrategyFactory;
import com.gm.gmoc.dealer.PreferredDealerCallback;

/**
 * Base class for presenters that act on a selected dealer
 */
public abstract class PreferredDealerBaseController extends PreferredDealerPresenter implements 
    DealerResponseRouter.DealerCallback {

    /**
     * The controller is refreshed after a change reports a true response.
     */
    final PreferredDealerController controller; 
    
    protected Dealer dealer;


    public PreferredDealerBaseController(
            PreferredDealerServiceProvider preferredDealerServiceProvider,
            LocaleResolver2 preferredDealerLocaleResolver,
            AuthManager authManager, TaskRunner taskRunner, EventBus eventBus,
            VehicleDataService accountManager, PreferredDealerController controller) {

        super(preferredDealerServiceProvider, preferredDealerLocaleResolver,
                authManager, taskRunner, eventBus, accountManager);
        this.controller = controller;
    }

    @Override
    public final void onDealer(Dealer dealer) {
        // The dealer is set before the sync so that the sync acts on this dealer.
        this.dealer = dealer;
        // Sync the selected vehicle again now that the dealer is known
        syncSelectedVehicle();
    }

    final void requestDealer(Vehicle vehicle, PreferredDealerCRUDStrategyFactory factory,
            PreferredDealerCallback callback) {
        // Results of this strategy are posted under CHANGE rather than RETRIEVE.
        executeStrategy(vehicle, factory, callback, PreferredDealerRequestType.CHANGE);
    }

    /**
     * Only the two retrieve outcomes are mapped. Every other result, including CHANGE ones, is
     * ignored here.
     */
    public void onEventMainThread(PreferredDealerEvent event) {
        final int result = event.resultCode;

        // Map the outcome of a retrieve to the outcome of the change
        if (result == PreferredDealerRequestType.REFRESH_SUCCEEDED) {
            postAndUnregister(PreferredDealerRequestType.ADDED);
        } else if (result == PreferredDealerRequestType.REFRESH_FAILED) {
            postAndUnregister(PreferredDealerRequestType.SAVE_FAILED);
        }
        
    }

    /**
     * This callback reports only failures. A dealer list is ignored, true triggers a new retrieve
     * through the controller, and false reports a failure.
     */
    final PreferredDealerCallback createFailureCallback() {
        return new PreferredDealerCallback() {

            @Override
            public void success(int favoritesCount, Dealer[] dealer) {
            }

            @Override
            public void failure() {
                postAndUnregister(PreferredDealerRequestType.SAVE_FAILED);
            }

            @Override
            public void success(boolean response) {
                if(response) {
                    controller.refresh();
                } else {
                    postAndUnregister(PreferredDealerRequestType.SAVE_FAILED);
                }
            }
        };
    }
}
