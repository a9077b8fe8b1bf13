/*
 * Creates a fresh VehicleRequestChecker on every get() call around the VehicleDataService the
 * provider then returns; the private constructor means create is the only way in.
 */
package unnamed;

public final class VehicleRequestCheckerFactory
    implements Factory
{

    @Override
    public final Object get()
    {
        return new VehicleRequestChecker(provider.get());
    }

    private final Provider<VehicleDataService> provider;

    private VehicleRequestCheckerFactory(Provider<VehicleDataService> provider1)
    {
        assert provider1 != null;
        provider = provider1;
    }

    public static Factory<VehicleRequestChecker> create(Provider<VehicleDataService> provider1)
    {
        return new VehicleRequestCheckerFactory(provider1);
    }
}
