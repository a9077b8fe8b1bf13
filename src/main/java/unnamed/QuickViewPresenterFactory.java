package unnamed;

/**
 * Creates a new QuickViewPresenter on every get() call, from the router and tracker providers.
 */
public final class QuickViewPresenterFactory implements Factory<QuickViewPresenter> {
    private final Provider<Navigator> router;
    private final Provider<OfferTracker> offerTracker;

    @Override
    public final QuickViewPresenter get() {
        return new QuickViewPresenter(this.router.get(), this.offerTracker.get());
    }

    private QuickViewPresenterFactory(Provider<Navigator> p, Provider<OfferTracker> p2) {
        assert p != null;
        this.router = p;
        assert p2 != null;
        this.offerTracker = p2;
    }

    public static Factory<QuickViewPresenter> create(Provider<Navigator> p, Provider<OfferTracker> p2) {
        return new QuickViewPresenterFactory(p, p2);
    }
}
