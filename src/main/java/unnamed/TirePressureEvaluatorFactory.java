/*
 * Creates a fresh TirePressureEvaluator on every get() call, so each caller gets its own messages
 * array; the reader comes from the provider and the factory only from create.
 */
package unnamed;

public final class TirePressureEvaluatorFactory
    implements Factory
{

    @Override
    public final Object get()
    {
        return new TirePressureEvaluator(provider.get());
    }

    private final Provider<DiagnosticsReader> provider;

    private TirePressureEvaluatorFactory(Provider<DiagnosticsReader> provider1)
    {
        assert provider1 != null;
        provider = provider1;
    }

    public static Factory<TirePressureEvaluator> create(Provider<DiagnosticsReader> provider1)
    {
        return new TirePressureEvaluatorFactory(provider1);
    }
}
