/*
 * Creates a fresh BatteryLevelClassifier on every get() call, passing it the DiagnosticsReader
 * that the stored provider returns at that moment; the private constructor leaves create as the
 * sole entry point.
 */
package unnamed;

public final class BatteryLevelClassifierFactory implements Factory {
    private final Provider<DiagnosticsReader> provider;

    @Override
    public final Object get() {
        return new BatteryLevelClassifier(provider.get());
    }

    private BatteryLevelClassifierFactory(Provider<DiagnosticsReader> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<BatteryLevelClassifier> create(Provider<DiagnosticsReader> provider) {
        return new BatteryLevelClassifierFactory(provider);
    }
}
