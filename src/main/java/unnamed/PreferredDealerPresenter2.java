/*
 * Chooses which dealer name to show and reports it to a listener. refresh runs when called
 * directly and on the events below. The listener field has to be set before the first refresh,
 * because both outcomes call it.
 */
package unnamed;

import com.gm.gmoc.dealer.Dealer;

public final class PreferredDealerPresenter2 {

    private final PreferredDealerFacade facade;
    public final EventBus eventBus;
    public DealerListener listener;

    public PreferredDealerPresenter2(PreferredDealerFacade facade, EventBus eventBus) {
        this.eventBus = eventBus;
        this.facade = facade;
    }

    /**
     * A null dealer reports nothing, and onNoDealer is not called either.
     */
    private void showDealer(Dealer dealer) {
        if (dealer != null) {
            listener.onDealerSelected(dealer.dealerName);
        }
    }

    /**
     * Only add, update-success, delete-complete, refresh-success and clear result codes trigger a
     * refresh; all other codes are ignored.
     */
    public final void onEventMainThread(PreferredDealerEvent preferreddealerevent) {
        int resultCode = preferreddealerevent.resultCode;
        if (resultCode == PreferredDealerRequestType.ADDED
                || resultCode == PreferredDealerRequestType.UPDATE_SUCCEEDED
                || resultCode == PreferredDealerRequestType.DELETE_COMPLETED
                || resultCode == PreferredDealerRequestType.REFRESH_SUCCEEDED
                || resultCode == PreferredDealerRequestType.CLEARED) {
            refresh();
        }
    }

    public final void onEventMainThread(CommandWrappers.EmptyHolderB event) {
        if (event != null) {
            refresh();
        }
    }

    /**
     * The order is: the first favorite service dealer, then the first favorite sales dealer, then
     * the first of all dealers. For example, with no service favorite and two sales favorites, the
     * first sales favorite's name is reported. With no dealers at all, onNoDealer is called.
     */
    public final void refresh() {
        if (facade.hasDealers()) {
            if (facade.hasFavoriteServiceDealer()) {
                showDealer((Dealer) facade.getFavoriteServiceDealers().get(0));
            } else if (facade.hasFavoriteSalesDealer()) {
                showDealer((Dealer) facade.getFavoriteSalesDealers().get(0));
            } else {
                showDealer((Dealer) facade.getDealers().get(0));
            }
        } else {
            listener.onNoDealer();
        }
    }

    public interface DealerListener {

        public abstract void onNoDealer();
        public abstract void onDealerSelected(String s);
    }

}
