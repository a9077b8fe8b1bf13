/*
 * Replaces a vehicle's preferred dealer by deleting the current one and then adding the new one,
 * using a delete task and an add task. onDealerPair stores both dealers and calls
 * syncSelectedVehicle. Once the listener from createCallback gets a token, it registers and runs
 * the delete. Only on a true delete result does it run the add, with the same token. Failures in
 * the nested callbacks post REPLACE_FAILED directly, while onEventMainThread turns delete-progress
 * and refresh events into replace events.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.Dealer;
import com.gm.gmoc.dealer.PreferredDealerCRUDStrategyFactory;
import com.gm.gmoc.dealer.PreferredDealerCallback;
import com.gm.gmoc.dealer.PreferredDealerStrategy;

final class ReplacePreferredDealerTask extends PreferredDealerPresenter implements DealerResponseRouter.DealerPairCallback {

    /**
     * Both child tasks are driven through deleteDealer and addDealer with callbacks defined here,
     * so the children's own createCallback listeners take no part.
     */
    DeletePreferredDealerTask deleteTask;
    AddPreferredDealerTask addTask;
    PreferredDealerController successHandler;
    /**
     * Set by onDealerPair and read only when the token arrives, so a later pair overwrites an
     * earlier one that has not yet been used.
     */
    Dealer currentDealer;
    Dealer        newDealer;

    public ReplacePreferredDealerTask(PreferredDealerServiceProvider serviceProvider, LocaleResolver2 localeResolver, AuthManager accountService, TaskRunner taskRunner,
                                      DeletePreferredDealerTask deleteTask, AddPreferredDealerTask addTask, PreferredDealerController preferredDealerController, EventBus eventBus, VehicleDataService vehicleDataService) {
        super(serviceProvider, localeResolver, accountService, taskRunner, eventBus, vehicleDataService);
        this.deleteTask = deleteTask;
        this.addTask = addTask;
        successHandler = preferredDealerController;
    }

    @Override
    final ResultListener createCallback(final Account account, final Vehicle vehicle) {
        return new ResultListener() {

            @Override
            public final void onSuccess(final String token) {
                // Registers before the delete starts; each failure path later calls
                // postAndUnregister.
                register();
                // Delete the current dealer first, then add the new one
                deleteTask.deleteDealer(token, currentDealer, account, vehicle, new PreferredDealerCallback() {

                    @Override
                    public final void success(int pagingIndex, Dealer[] dealers) {
                        //NOOP
                    }

                    @Override
                    public final void failure() {
                        postAndUnregister(PreferredDealerRequestType.REPLACE_FAILED);
                    }

                    @Override
                    public final void success(boolean successful) {
                        if (successful) {
                            // Reuses the delete's token and takes the account from the vehicle,
                            // not the account captured by the listener.
                            addTask.addDealer(token, newDealer, vehicle.getAccount(), vehicle, new PreferredDealerCallback() {
                                @Override
                                public final void success(int pagingIndex, Dealer[] dealers) {
                                    //NOOP
                                }

                                @Override
                                public final void failure() {
                                    postAndUnregister(PreferredDealerRequestType.REPLACE_FAILED);
                                }

                                @Override
                                public final void success(boolean successful) {
                                    if (successful) {
                                        // No result is posted here. REPLACE_SUCCEEDED comes from
                                        // onEventMainThread when REFRESH_SUCCEEDED arrives.
                                        successHandler.refresh();
                                    }
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public final void onError() {
                postAndUnregister(PreferredDealerRequestType.REPLACE_FAILED);
            }

            @Override
            public final void onCancel() {
                postAndUnregister(PreferredDealerRequestType.REPLACE_FAILED);
            }
        };
    }

    @Override
    final PreferredDealerStrategy createStrategy(Vehicle vehicle,
                                                 PreferredDealerCRUDStrategyFactory factory) {
        // This task builds no request of its own; the delete and add tasks build theirs.
        return null;
    }

    @Override
    public final void onDealerPair(Dealer currentDealer, Dealer newDealer) {
        this.currentDealer = currentDealer;
        this.newDealer = newDealer;
        // Called only after both fields are set.
        syncSelectedVehicle();
    }

    /**
     * Codes not listed here, such as DELETE_COMPLETED, are ignored.
     */
    public final void onEventMainThread(PreferredDealerEvent event) {
        switch (event.resultCode) {
            case PreferredDealerRequestType.DELETE_IN_PROGRESS:
                // Uses postEvent rather than postAndUnregister, because the replace still has the
                // add to run.
                postEvent(PreferredDealerRequestType.REPLACE_IN_PROGRESS);
                break;
            case PreferredDealerRequestType.DELETE_FAILED:
            // A failed delete and a failed refresh both end the replace.
            case PreferredDealerRequestType.REFRESH_FAILED:
                postAndUnregister(PreferredDealerRequestType.REPLACE_FAILED);
                break;
            case PreferredDealerRequestType.REFRESH_SUCCEEDED:
                postAndUnregister(PreferredDealerRequestType.REPLACE_SUCCEEDED);
                break;
        }
    }

}
