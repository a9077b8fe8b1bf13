/*
 * Factory that builds a new TirePressureEligibility on each get from the DiagnosticsReader and
 * BoltOrAmperaRule providers; both providers are fetched on every call.
 */
package unnamed;

public final class TirePressureEligibilityFactory implements Factory {
    private final Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider;
    private final Provider<DiagnosticsReader> diagnosticsReaderProvider;

    @Override
    public final Object get() {
        // The reader is passed first and the rule second, matching the eligibility constructor.
        return new TirePressureEligibility(this.diagnosticsReaderProvider.get(), this.boltOrAmperaRuleProvider.get());
    }

    private TirePressureEligibilityFactory(Provider<DiagnosticsReader> diagnosticsReaderProvider, Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider) {
        assert diagnosticsReaderProvider != null;
        this.diagnosticsReaderProvider = diagnosticsReaderProvider;
        assert boltOrAmperaRuleProvider != null;
        this.boltOrAmperaRuleProvider = boltOrAmperaRuleProvider;
    }

    /**
     * create takes the reader provider before the rule provider, and the private constructor
     * leaves create as the only entry.
     */
    public static Factory<TirePressureEligibility> create(Provider<DiagnosticsReader> diagnosticsReaderProvider, Provider<BoltOrAmperaRule> boltOrAmperaRuleProvider) {
        return new TirePressureEligibilityFactory(diagnosticsReaderProvider, boltOrAmperaRuleProvider);
    }
}
