package unnamed;

import com.gm.gmoc.dealer.Dealer;

import java.util.List;

/**
 * What the preferred-dealer screen lists: the user's preferred dealers, and the way to find
 * another dealer.
 */
public final class DealerListState {
    private final Navigator router;
    private final PreferredDealerFacade facade;

    public DealerListState(Navigator router, PreferredDealerFacade facade) {
        this.router = router;
        this.facade = facade;
    }

    final List<Dealer> getDealers() {
        return facade.getDealers();
    }

    final void findDealer() {
        router.navigateTo("dealer-locate/show");
    }
}
