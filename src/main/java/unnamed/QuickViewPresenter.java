package unnamed;

/**
 * Holds the offer card, router and tracker for one quick view. The plugin sets offer directly, and
 * it may be null.
 */
public final class QuickViewPresenter {
    public OfferSmartAlert.OfferCard offer;
    public Navigator router;
    public OfferTracker offerTracker;

    public QuickViewPresenter(Navigator navigator, OfferTracker offerTracker) {
        this.router = navigator;
        this.offerTracker = offerTracker;
    }
}
