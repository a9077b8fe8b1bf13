/*
 * Builds a fresh BoltOrAmperaRule from the BevRule provider on each get() call. Construction goes
 * only through create, and the assert rejects a null provider when assertions are enabled.
 */
package unnamed;

import javax.inject.Provider;

public final class BoltOrAmperaRuleFactory implements Factory<BoltOrAmperaRule> {

    private final Provider<BevRule> bevRuleProvider;

    @Override
    public final BoltOrAmperaRule get() {
        return new BoltOrAmperaRule(bevRuleProvider.get());
    }

    private BoltOrAmperaRuleFactory(Provider<BevRule> bevRuleProvider) {
        assert bevRuleProvider != null;
        this.bevRuleProvider = bevRuleProvider;
    }

    public static Factory<BoltOrAmperaRule> create(Provider<BevRule> bevRuleProvider) {
        return new BoltOrAmperaRuleFactory(bevRuleProvider);
    }
}
