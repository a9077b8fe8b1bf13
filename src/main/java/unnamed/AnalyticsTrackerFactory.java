package unnamed;

import android.content.Context;
import javax.inject.Provider;

/**
 * Each get() builds a new AnalyticsTracker around the Context the provider yields at that moment.
 */
public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
    private final Provider<Context> contextProvider;

    private AnalyticsTrackerFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final AnalyticsTracker get() {
        return new AnalyticsTracker(contextProvider.get());
    }

    public static Factory<AnalyticsTracker> create(Provider<Context> contextProvider) {
        return new AnalyticsTrackerFactory(contextProvider);
    }
}
