/*
 * Wires up the dependencies of the social media screen. The builder's modules feed provider
 * factories that chain into a presenter and a router, and inject assigns both to a
 * SocialMediaLayout. The providers are created once, at construction, and values are produced only
 * when the layout injector asks for them.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.gm.gemini.ui.socialmedia.SocialMediaLayout;

public final class SocialMediaComponent
        implements SocialMediaLayoutInjector
{

    public static final class Builder
    {

        public PresenterModule presenterModule;
        public ContextModule contextModule;
        public DeprecatedHolder deprecatedHolder;
        public NavigatorHolder routerModule;

        private Builder()
        {
        }

        /**
         * The byte argument is unused; this constructor only reaches the private no-argument one.
         */
        Builder(byte byte0)
        {
            this();
        }
    }


    public SocialMediaComponent(Builder builder, byte byte0)
    {
        this(builder);
    }

    private SocialMediaComponent(Builder builder)
    {
        // Each provider is created after the providers it takes, so any new dependency must be
        // placed after what it needs.
        assert builder != null;
        viewProvider = ProvideViewFactory.create(builder.presenterModule);
        contextProvider = ContextFactory.create(builder.contextModule);
        localeResolverProvider = LocaleResolverFactory.create(StorageProvider.create());
        vehicleDataServiceProvider = ProvideVehicleDataServiceFactory.create(builder.presenterModule);
        localeProviderProvider = LocaleProviderFactory.create(localeResolverProvider, vehicleDataServiceProvider);
        recallRepositoryProvider = ProvideRecallRepositoryFactory.create(builder.presenterModule);
        regionConfigProvider = RegionCountryConfigUtilFactory.create(contextProvider, localeProviderProvider, recallRepositoryProvider);
        countryConfigProvider = CountryConfigUtilFactory2.create(contextProvider, localeProviderProvider, recallRepositoryProvider, regionConfigProvider, vehicleDataServiceProvider);
        presenterProvider = SocialMediaPresenterFactory.create(viewProvider, countryConfigProvider);
        routerProvider = ProviderFactory.create(NavigatorFactory.create(builder.routerModule));
        // The base RelativeLayout step uses ModuleProvider.NullInjector.INSTANCE, cast through the
        // raw MembersInjector type to match the generic parameter.
        layoutInjector = SocialMediaLayoutMembersInjector.create((MembersInjector<RelativeLayout>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE, presenterProvider, routerProvider);
    }


    public static Builder builder()
    {
        // Returns an empty builder; its public module fields are set directly before the component
        // is constructed.
        return new Builder((byte)0);
    }

    @Override
    public final void inject(SocialMediaLayout socialmedialayout)
    {
        // Sets the layout's presenter and router from fresh provider calls.
        layoutInjector.injectMembers(socialmedialayout);
    }


    private MembersInjector<SocialMediaLayout> layoutInjector;
    private Provider<SocialMediaPresenter.SocialMediaView> viewProvider;
    private Provider<Context> contextProvider;
    private Provider<VehicleDataService> vehicleDataServiceProvider;
    private Provider<LocaleResolver> localeResolverProvider;
    private Provider<LocaleProvider> localeProviderProvider;
    private Provider<BuildConfiguration> recallRepositoryProvider;
    private Provider<RegionCountryConfigUtil> regionConfigProvider;
    private Provider<CountryConfigUtil> countryConfigProvider;
    private Provider<SocialMediaPresenter> presenterProvider;
    private Provider<Navigator> routerProvider;


}
