/*
 * Factory whose get builds a new FirstLaunchDetector on every call from the current values of
 * three providers, passed in constructor order. Instances come only from create, since the
 * constructor is private; its asserts reject null providers only when assertions are enabled.
 */
package unnamed;

import android.content.Context;

public final class FirstLaunchDetectorFactory implements Factory {
    private final Provider<SharedPreferenceFacade> prefsProvider;
    private final Provider<AppInfoProvider> appInfoProvider;
    private final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        return new FirstLaunchDetector(this.prefsProvider.get(), this.appInfoProvider.get(), this.contextProvider.get());
    }

    private FirstLaunchDetectorFactory(Provider<SharedPreferenceFacade> provider, Provider<AppInfoProvider> provider2, Provider<Context> provider3) {
        assert provider != null;
        this.prefsProvider = provider;
        assert provider2 != null;
        this.appInfoProvider = provider2;
        assert provider3 != null;
        this.contextProvider = provider3;
    }

    public static Factory<FirstLaunchDetector> create(Provider<SharedPreferenceFacade> prefsProvider, Provider<AppInfoProvider> appInfoProvider, Provider<Context> contextProvider) {
        return new FirstLaunchDetectorFactory(prefsProvider, appInfoProvider, contextProvider);
    }
}
