/*
 * Factory for MessengerLauncher: create captures six providers. Each get call reads them all at
 * that moment and passes the results, in constructor order, into a new MessengerLauncher, so no
 * instance is shared between calls.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import javax.inject.Provider;

public final class MessengerLauncherFactory implements Factory {
    /**
     * Providers for the six MessengerLauncher dependencies, held unresolved so each get resolves
     * them anew.
     */
    private final Provider<Context> contextProvider;
    private final Provider<SupportedMakesRule> sessionProvider;
    private final Provider<CountryConfigUtil> countryConfigUtilProvider;
    private final Provider<IntentLauncher> intentLauncherProvider;
    private final Provider<ResourceUtil> stringResolverProvider;
    private final Provider<SharedPreferenceFacade> preferencesProvider;

    /**
     * Private, so only create builds it. Each assert rejects a null provider only when the JVM
     * runs with assertions enabled; otherwise a null surfaces later as a NullPointerException
     * inside get.
     */
    private MessengerLauncherFactory(final Provider<Context> contextProvider, final Provider<SupportedMakesRule> sessionProvider, final Provider<CountryConfigUtil> countryConfigUtilProvider, final Provider<IntentLauncher> intentLauncherProvider, final Provider<ResourceUtil> stringResolverProvider, final Provider<SharedPreferenceFacade> preferencesProvider) {
        assert ((contextProvider != null));
        this.contextProvider = contextProvider;
        assert ((sessionProvider != null));
        this.sessionProvider = sessionProvider;
        assert ((countryConfigUtilProvider != null));
        this.countryConfigUtilProvider = countryConfigUtilProvider;
        assert ((intentLauncherProvider != null));
        this.intentLauncherProvider = intentLauncherProvider;
        assert ((stringResolverProvider != null));
        this.stringResolverProvider = stringResolverProvider;
        assert ((preferencesProvider != null));
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the MessengerLauncher constructor: context, session rule,
        // country config, intent launcher, resource util, preferences.
        return new MessengerLauncher(this.contextProvider.get(), this.sessionProvider.get(), this.countryConfigUtilProvider.get(), this.intentLauncherProvider.get(), this.stringResolverProvider.get(), this.preferencesProvider.get());
    }

    /**
     * Returns the factory under its typed Factory<MessengerLauncher> view.
     */
    public static Factory<MessengerLauncher> create(final Provider<Context> contextProvider, final Provider<SupportedMakesRule> sessionProvider, final Provider<CountryConfigUtil> countryConfigUtilProvider, final Provider<IntentLauncher> intentLauncherProvider, final Provider<ResourceUtil> stringResolverProvider, final Provider<SharedPreferenceFacade> preferencesProvider) {
        return new MessengerLauncherFactory(contextProvider, sessionProvider, countryConfigUtilProvider, intentLauncherProvider, stringResolverProvider, preferencesProvider);
    }
}
