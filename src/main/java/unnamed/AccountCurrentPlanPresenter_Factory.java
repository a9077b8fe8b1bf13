/*
 * Assembles AccountCurrentPlanPresenter from nine Provider fields, one per constructor parameter
 * in the same order. The factory is built only through the static create(), which hands the nine
 * providers to the private constructor. Each get() asks every provider for a value and passes the
 * results straight to the presenter's constructor. The factory keeps no instance of its own, so
 * repeated get() calls give separate presenters. No member injection step follows construction
 * here.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

/**
 * Builds a new AccountCurrentPlanPresenter from its nine providers on every get().
 */
public final class AccountCurrentPlanPresenter_Factory implements Factory<AccountCurrentPlanPresenter> {
    /**
     * Each field holds the source of one presenter constructor argument, and its position here
     * matches that argument's position in get().
     */
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;
    private final Provider<CountryConfigUtil> countryConfigUtilProvider;
    private final Provider<IntentLauncher> intentLauncherProvider;
    private final Provider<AccessibilityAnnouncer> announcerProvider;
    private final Provider<DateTimeFormatHelper> dateFormatProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<ConnectivityHelper> connectivityProvider;

    /**
     * Private, so create() is the only way in; the argument order must match the order of the
     * fields.
     */
    private AccountCurrentPlanPresenter_Factory(Provider<VehicleDataService> dataSourceProvider, Provider<ResourceUtil> resourceUtilProvider,
                                                Provider<CountryConfigUtil> countryConfigUtilProvider,
                                                Provider<IntentLauncher> intentLauncherProvider,
                                                Provider<AccessibilityAnnouncer> announcerProvider,
                                                Provider<DateTimeFormatHelper> dateFormatProvider, Provider<Navigator> navigatorProvider,
                                                Provider<AuthManager> authManagerProvider, Provider<ConnectivityHelper> connectivityProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails with a NullPointerException on the first get().
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert resourceUtilProvider != null;
        this.resourceUtilProvider = resourceUtilProvider;
        assert countryConfigUtilProvider != null;
        this.countryConfigUtilProvider = countryConfigUtilProvider;
        assert intentLauncherProvider != null;
        this.intentLauncherProvider = intentLauncherProvider;
        assert announcerProvider != null;
        this.announcerProvider = announcerProvider;
        assert dateFormatProvider != null;
        this.dateFormatProvider = dateFormatProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert authManagerProvider != null;
        this.authManagerProvider = authManagerProvider;
        assert connectivityProvider != null;
        this.connectivityProvider = connectivityProvider;
    }

    @Override
    public final AccountCurrentPlanPresenter get() {
        // Calls each provider's get() exactly once, left to right, so any provider that builds a
        // fresh object gives this presenter its own instance.
        return new AccountCurrentPlanPresenter(dataSourceProvider.get(), resourceUtilProvider.get(), countryConfigUtilProvider.get(),
                intentLauncherProvider.get(), announcerProvider.get(), dateFormatProvider.get(), navigatorProvider.get(),
                authManagerProvider.get(), connectivityProvider.get());
    }

    /**
     * Static entry point for the dependency graph; it only forwards its arguments and does no
     * checks of its own.
     */
    public static Factory<AccountCurrentPlanPresenter> create(Provider<VehicleDataService> dataSourceProvider,
                                                              Provider<ResourceUtil> resourceUtilProvider,
                                                              Provider<CountryConfigUtil> countryConfigUtilProvider,
                                                              Provider<IntentLauncher> intentLauncherProvider,
                                                              Provider<AccessibilityAnnouncer> announcerProvider,
                                                              Provider<DateTimeFormatHelper> dateFormatProvider,
                                                              Provider<Navigator> navigatorProvider,
                                                              Provider<AuthManager> authManagerProvider,
                                                              Provider<ConnectivityHelper> connectivityProvider) {
        return new AccountCurrentPlanPresenter_Factory(dataSourceProvider, resourceUtilProvider, countryConfigUtilProvider,
                intentLauncherProvider, announcerProvider, dateFormatProvider, navigatorProvider, authManagerProvider,
                connectivityProvider);
    }
}
