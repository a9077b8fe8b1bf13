/*
 * Each get() builds a new RecoveryHandler from the context the provider gives at that call;
 * create() is the only way to obtain the factory.
 */
package unnamed;

import android.content.Context;

public final class LogMetricsHelperFactory implements Factory<RecoveryHandler> {
    private final Provider<Context> contextProvider;

    @Override
    public final RecoveryHandler get() {
        return new RecoveryHandler(contextProvider.get());
    }

    private LogMetricsHelperFactory(Provider<Context> contextProvider) {
        // This null check runs only when assertions are enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<RecoveryHandler> create(Provider<Context> contextProvider) {
        return new LogMetricsHelperFactory(contextProvider);
    }
}
