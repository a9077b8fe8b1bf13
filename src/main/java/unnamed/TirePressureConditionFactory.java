/*
 * Factory that builds a new TirePressureCondition on every get() from the evaluator its provider
 * returns. The assert rejects a null provider only when assertions are enabled.
 */
package unnamed;

import javax.inject.Provider;

public final class TirePressureConditionFactory implements Factory {

    @Override
    public final Object get() {
        return new TirePressureCondition(tireStatusProvider.get());
    }

    private TirePressureConditionFactory(Provider<TirePressureEvaluator> tireStatusProvider) {
        assert tireStatusProvider != null;
        this.tireStatusProvider = tireStatusProvider;
    }

    public static Factory<TirePressureCondition> create(
        Provider<TirePressureEvaluator> tireStatusProvider) {
        return new TirePressureConditionFactory(tireStatusProvider);
    }

    private final Provider<TirePressureEvaluator> tireStatusProvider;
}
