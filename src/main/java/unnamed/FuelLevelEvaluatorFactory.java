/*
 * Creates a fresh FuelLevelEvaluator on every get() call, wrapping the DiagnosticsReader the
 * provider supplies at that time; instances of the factory come only from create.
 */
package unnamed;

public final class FuelLevelEvaluatorFactory
    implements Factory
{

    @Override
    public final Object get()
    {
        return new FuelLevelEvaluator(provider.get());
    }

    private final Provider<DiagnosticsReader> provider;

    private FuelLevelEvaluatorFactory(Provider<DiagnosticsReader> provider1)
    {
        assert provider1 != null;
        provider = provider1;
    }

    public static Factory<FuelLevelEvaluator> create(Provider<DiagnosticsReader> provider1)
    {
        return new FuelLevelEvaluatorFactory(provider1);
    }
}
