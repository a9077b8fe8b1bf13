package unnamed;

/**
 * Builds AysCardViewPresenter from four providers. It keeps no cached instance, so every get()
 * call creates a new presenter along with whatever the providers return then.
 */
public final class AysCardViewPresenterFactory implements Factory<AysCardViewPresenter> {
    private final Provider<Navigator> router;
    private final Provider<CardVisibility> cardVisibility;
    private final Provider<SmartAlertController> smartAlertController;
    private final Provider<OfferTracker> offerTracker;

    @Override
    public final AysCardViewPresenter get() {
        return new AysCardViewPresenter(this.router.get(), this.cardVisibility.get(), this.smartAlertController.get(), this.offerTracker.get());
    }

    /**
     * These asserts apply only when assertions are enabled. The providers are stored without being
     * called, so nothing is resolved until get().
     */
    private AysCardViewPresenterFactory(Provider<Navigator> p, Provider<CardVisibility> p2, Provider<SmartAlertController> p3, Provider<OfferTracker> p4) {
        assert p != null;
        this.router = p;
        assert p2 != null;
        this.cardVisibility = p2;
        assert p3 != null;
        this.smartAlertController = p3;
        assert p4 != null;
        this.offerTracker = p4;
    }

    public static Factory<AysCardViewPresenter> create(Provider<Navigator> p, Provider<CardVisibility> p2, Provider<SmartAlertController> p3, Provider<OfferTracker> p4) {
        return new AysCardViewPresenterFactory(p, p2, p3, p4);
    }
}
