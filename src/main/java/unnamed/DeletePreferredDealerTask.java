/*
 * Deletes a vehicle's preferred dealer. deleteDealer stores the dealer and calls executeStrategy
 * with DELETE_IN_PROGRESS. createStrategy builds the delete request from the stored dealer and the
 * vehicle's VIN. Through createCallback's listener the task reports DELETE_COMPLETED or
 * DELETE_FAILED itself. The replace task calls deleteDealer with its own callback and reads the
 * result there instead.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.Dealer;
import com.gm.gmoc.dealer.PreferredDealerCRUDStrategyFactory;
import com.gm.gmoc.dealer.PreferredDealerCallback;
import com.gm.gmoc.dealer.PreferredDealerStrategy;

final class DeletePreferredDealerTask extends PreferredDealerPresenter {

    /**
     * Set by deleteDealer and read by createStrategy, which has no dealer parameter.
     */
    Dealer dealer;

    public DeletePreferredDealerTask(PreferredDealerServiceProvider serviceProvider, LocaleResolver2 localeResolver, AuthManager accountService,
                                     TaskRunner taskRunner, EventBus eventBus, VehicleDataService vehicleDataService) {
        super(serviceProvider, localeResolver, accountService, taskRunner, eventBus, vehicleDataService);
    }

    @Override
    final ResultListener createCallback(final Account account, final Vehicle vehicle) {
        return new ResultListener() {
            @Override
            public final void onSuccess(String token) {
                // Passes the field back into deleteDealer, so the dealer must already be set when
                // the token arrives.
                DeletePreferredDealerTask.this.deleteDealer(token, dealer, account, vehicle, new PreferredDealerCallback() {
                    // A delete reports only through failure and the boolean success; the list form
                    // is ignored.
                    @Override
                    public final void success(int pagingIndex, Dealer[] dealers) {
                        //NOOP
                    }

                    @Override
                    public final void failure() {
                        // A failed request posts DELETE_FAILED and unregisters, the same as a
                        // false result.
                        postAndUnregister(PreferredDealerRequestType.DELETE_FAILED);
                    }

                    @Override
                    public final void success(boolean successful) {
                        // A false result posts a failure.
                        if (successful) {
                            postAndUnregister(PreferredDealerRequestType.DELETE_COMPLETED);
                        } else {
                            postAndUnregister(PreferredDealerRequestType.DELETE_FAILED);
                        }
                    }
                });
            }

            @Override
            public final void onError() {
                postAndUnregister(PreferredDealerRequestType.DELETE_FAILED);
            }

            // Cancelling posts DELETE_FAILED, so listeners see a cancel the same way as a
            // delete that did not happen.
            @Override
            public final void onCancel() {
                postAndUnregister(PreferredDealerRequestType.DELETE_FAILED);
            }
        };
    }



    public final void deleteDealer( String token, Dealer dealer, Account account,  Vehicle vehicle,
                                    PreferredDealerCallback preferredDealerCallback) {
        this.dealer = dealer;

        // DELETE_IN_PROGRESS is the code the replace task maps to REPLACE_IN_PROGRESS.
        executeStrategy(vehicle,
                        createStrategyFactory(token, account), preferredDealerCallback, PreferredDealerRequestType.DELETE_IN_PROGRESS);
    }

    @Override
    final PreferredDealerStrategy createStrategy(Vehicle vehicle,
                                                   PreferredDealerCRUDStrategyFactory factory) {
        // Neither value goes through nullToEmpty, so a null preferred-dealer id or VIN reaches the
        // factory as null.
        PreferredDealerStrategy deleteRequest = factory.getDeleteStrategy(
                dealer.getPreferredDealerId(),
                vehicle.getVinProtected());
        return deleteRequest;
    }
}
