/*
 * Creates a fresh DiagnosticsReader on every get() call from the VehicleDataService the provider
 * then supplies; since the constructor is private, instances come only from create.
 */
package unnamed;

public final class DiagnosticsReaderFactory
    implements Factory
{

    @Override
    public final Object get()
    {
        return new DiagnosticsReader(provider.get());
    }

    private final Provider<VehicleDataService> provider;

    private DiagnosticsReaderFactory(Provider<VehicleDataService> provider1)
    {
        assert provider1 != null;
        provider = provider1;
    }

    public static Factory<DiagnosticsReader> create(Provider<VehicleDataService> provider1)
    {
        return new DiagnosticsReaderFactory(provider1);
    }
}
