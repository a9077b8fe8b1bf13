/*
 * Factory that gives a new VehicleIntentExtras on every get(), built from whatever VehicleService
 * the provider returns.
 */
package unnamed;

public final class VehicleIntentExtrasFactory implements Factory<VehicleIntentExtras> {
    private final Provider<VehicleService> provider;

    @Override
    public final VehicleIntentExtras get() {
        return new VehicleIntentExtras(provider.get());
    }

    private VehicleIntentExtrasFactory(Provider<VehicleService> provider) {
        // Enforced only when assertions are enabled; otherwise a null provider fails later, at
        // get().
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<VehicleIntentExtras> create(Provider<VehicleService> provider) {
        return new VehicleIntentExtrasFactory(provider);
    }
}
