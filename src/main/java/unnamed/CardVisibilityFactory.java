/*
 * Lets a component build CardVisibility on demand: create() takes providers for the data service,
 * offer settings and preferences, and each get() reads all three again, so calls can yield objects
 * over different instances.
 */
package unnamed;

/**
 * Each get() builds a new CardVisibility over the values the providers give then.
 */
public final class CardVisibilityFactory implements Factory<CardVisibility> {
    private final Provider<VehicleDataService> dataSource;
    private final Provider<AtYourServiceSettings> offerPolicy;
    private final Provider<SharedPreferenceFacade> preferences;

    @Override
    public final CardVisibility get() {
        return new CardVisibility(this.dataSource.get(), this.offerPolicy.get(), this.preferences.get());
    }

    private CardVisibilityFactory(Provider<VehicleDataService> p, Provider<AtYourServiceSettings> p2, Provider<SharedPreferenceFacade> p3) {
        // These asserts run only with assertions enabled; without them a null provider fails later
        // inside get().
        assert p != null;
        this.dataSource = p;
        assert p2 != null;
        this.offerPolicy = p2;
        assert p3 != null;
        this.preferences = p3;
    }

    public static Factory<CardVisibility> create(Provider<VehicleDataService> p, Provider<AtYourServiceSettings> p2, Provider<SharedPreferenceFacade> p3) {
        return new CardVisibilityFactory(p, p2, p3);
    }
}
