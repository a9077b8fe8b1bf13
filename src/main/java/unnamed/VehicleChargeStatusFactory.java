/*
 * Creates a fresh VehicleChargeStatus on every get() call around the DiagnosticsReader the
 * provider then returns; the private constructor means create is the only way in.
 */
package unnamed;

public final class VehicleChargeStatusFactory
    implements Factory
{

    @Override
    public final Object get()
    {
        return new VehicleChargeStatus(provider.get());
    }

    private final Provider<DiagnosticsReader> provider;

    private VehicleChargeStatusFactory(Provider<DiagnosticsReader> provider1)
    {
        assert provider1 != null;
        provider = provider1;
    }

    public static Factory<VehicleChargeStatus> create(Provider<DiagnosticsReader> provider1)
    {
        return new VehicleChargeStatusFactory(provider1);
    }
}
