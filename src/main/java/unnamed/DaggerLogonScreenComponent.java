/*
 * Builds the object graph for the logon screen and uses it to fill a LogonFragment. Its inputs are
 * module objects held in the Builder, and the constructor passes them straight into factory create
 * calls, so each module field is read once, at construction. The providers chain from web service,
 * locale, configuration and region objects up to a LogonPresenter provider. pinMembersInjector
 * supplies that presenter to the fragment together with an IntentLauncher and a
 * BuildConfiguration.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

public final class DaggerLogonScreenComponent implements LogonScreenComponent {
    private Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider;
    private Provider<LogonPresenter> pinAuthProvider;
    private Provider<RegionEntitlement> regionEntitlementProvider;
    private Provider<ResourceUtil> resourcesProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<VehicleDataService> dataSourceProvider;
    private Provider<SessionService> webServiceClientProvider;
    private Provider<AuthManager> gateKeeperProvider;
    private Provider<LocaleProvider> localeProviderProvider;
    private Provider<CountryConfigUtil> countryConfigUtilProvider;
    private Provider<LocaleResolver> localeResolverProvider;
    private Provider<AuthService> logonClientProvider;
    private Provider<Context> contextProvider;
    private Provider<BuildConfiguration> buildConfigurationProvider;
    private Provider<IntentLauncher> intentLauncherProvider;
    private Provider<LogonService> logonServiceProvider;
    private Provider<LogonPresenter.LogonView> pinBuilderProvider;
    private Provider<RegionCountryConfigUtil> regionCountryConfigUtilProvider;
    private Provider<Navigator> routerProvider;
    private MembersInjector<LogonFragment> pinMembersInjector;

    /**
     * The byte argument is ignored; this overload only lets code in the package reach the private
     * constructor.
     */
    DaggerLogonScreenComponent(Builder builder, byte b) {
        this(builder);
    }

    /**
     * Statements follow dependency order. The gate keeper and event bus come before the web
     * service client, which comes before the logon client and then the logon service. The locale
     * resolver and data source come before the locale provider, which, with context and build
     * configuration, comes before both config util providers. Reordering would pass null providers
     * into create calls.
     */
    private DaggerLogonScreenComponent(final Builder builder) {
        assert builder != null;
        // No null check is made on the module fields; whatever the Builder holds, null included,
        // goes to the module factories.
        this.pinBuilderProvider = ProviderFactory.create(LogonViewModule_ProvideViewFactory.create(builder.logonModule));
        this.gateKeeperProvider = ProviderFactory.create(WebServiceModule_ProvideAuthManagerFactory.create(builder.webServiceModule));
        this.eventBusProvider = ProviderFactory.create(WebServiceModule_ProvideEventBusFactory.create(builder.webServiceModule));
        this.webServiceClientProvider = ProviderFactory.create(WebServiceModule_ProvideWebServiceClientFactory.create(builder.webServiceModule, this.gateKeeperProvider, this.eventBusProvider));
        this.logonClientProvider = ProviderFactory.create(WebServiceModule_ProvideLogonClientFactory.create(builder.webServiceModule, this.gateKeeperProvider, this.webServiceClientProvider));
        this.logonServiceProvider = ProviderFactory.create(WebServiceModule_ProvideLogonServiceFactory.create(builder.webServiceModule, this.logonClientProvider));
        // contextModule feeds both this Context provider and the ResourceUtil provider further
        // down.
        this.contextProvider = ContextProvider.create(builder.contextModule);
        this.localeResolverProvider = LocaleResolverFactory.create(StorageProvider.create());
        this.dataSourceProvider = ProviderFactory.create(WebServiceModule_ProvideDataSourceFactory.create(builder.webServiceModule));
        this.localeProviderProvider = LocaleProviderFactory.create(this.localeResolverProvider, this.dataSourceProvider);
        this.buildConfigurationProvider = AppModule.create(builder.buildConfigurationModule);
        this.regionCountryConfigUtilProvider = RegionCountryConfigUtilFactory.create(this.contextProvider, this.localeProviderProvider, this.buildConfigurationProvider);
        this.countryConfigUtilProvider = CountryConfigUtilFactory2.create(this.contextProvider, this.localeProviderProvider, this.buildConfigurationProvider, this.regionCountryConfigUtilProvider, this.dataSourceProvider);
        this.sharedPreferenceFacadeProvider = SharedPreferenceFacadeFactory.create(builder.sharedPreferenceFacadeModule);
        this.regionEntitlementProvider = VehicleContextModule.create(this.buildConfigurationProvider, this.dataSourceProvider, this.regionCountryConfigUtilProvider);
        this.routerProvider = ProviderFactory.create(NavigatorFactory.create(builder.routerModule));
        this.resourcesProvider = ResourceUtilProvider.create(builder.contextModule);
        // LogonPresenter takes nine providers, so every one of them must be assigned above this
        // line.
        this.pinAuthProvider = LogonPresenter_Factory.create(this.pinBuilderProvider, this.logonServiceProvider, this.countryConfigUtilProvider, this.gateKeeperProvider, this.sharedPreferenceFacadeProvider, this.regionEntitlementProvider, this.routerProvider, this.resourcesProvider, this.eventBusProvider);
        this.intentLauncherProvider = IntentLauncherFactory.create(this.contextProvider);
        // Gets the NoOp parent injector cast through the raw MembersInjector type, then the
        // presenter, intent launcher and build configuration providers.
        this.pinMembersInjector = LogonFragment_MembersInjector.create((MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, this.pinAuthProvider, this.intentLauncherProvider, this.buildConfigurationProvider);
    }

    public static Builder builder() {
        return new Builder((byte) 0);
    }

    @Override // LogonScreenComponent interface
	public final void injectLogonScreen(LogonFragment fragment) {
        // Each injection calls the providers again, so the fragment gets values from new get()
        // calls.
        pinMembersInjector.injectMembers(fragment);
    }

    /**
     * Fields are package-private with no setters, so they must be assigned directly before the
     * component is constructed; an unassigned module stays null.
     */
    public static final class Builder {
        BuildConfigModule buildConfigurationModule;
        ContextModule4 contextModule;
        AppModule appModule;
        NavigatorHolder routerModule;
        CoreServicesModule coreServicesModule;
        WebServiceModule webServiceModule;
        LogonViewModule logonModule;
        SharedPreferencesModule sharedPreferenceFacadeModule;

        Builder(byte b) {
            this();
        }

        private Builder() {
        }
    }
}
