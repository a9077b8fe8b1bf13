/*
 * Wires the At Your Service plugin's objects by building providers and member injectors from a
 * host VehicleComponent and a PluginAtYourServiceModule. Callers use it in a set order:
 * Builder.pluginComponent must be set, build() runs initialize and then initialize1, and only
 * after that do the getters and inject overloads work. Host services reach the plugin through
 * null-checking factories that call the host on every get(). Plugin helpers form a chain from the
 * AysSdk through AysServiceHelper and AysSdkHelper to the saved offers, favorite POI, user profile
 * and tracking helpers, and most presenters take these as inputs. Each inject overload passes its
 * target to one member injector, which fills in its presenter and utilities.
 */
package com.gm.plugin.atyourservice;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.gm.gemini.core.BluetoothBroadcastReceiver;
import com.gm.gemini.model.UnitOfMeasureStringProvider;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.gm.onstar.remote.offers.sdk.AysSdk;
import com.gm.onstar.remote.offers.sdk.interfaces.AccountDetailsProvider;
import com.gm.onstar.remote.offers.sdk.interfaces.ServiceProvider;
import com.gm.plugin.atyourservice.data.AysSdkHelper;
import com.gm.plugin.atyourservice.data.AysSdkHelper_Factory;
import com.gm.plugin.atyourservice.data.AysServiceHelper;
import com.gm.plugin.atyourservice.data.AysServiceHelper_Factory;
import com.gm.plugin.atyourservice.data.AysSmartAlertHelper;
import com.gm.plugin.atyourservice.data.AysSmartAlertHelper_Factory;
import com.gm.plugin.atyourservice.data.FavoritePoisHelper;
import com.gm.plugin.atyourservice.data.FavoritePoisHelper_Factory;
import com.gm.plugin.atyourservice.data.SavedOffersHelper;
import com.gm.plugin.atyourservice.data.SavedOffersHelper_Factory;
import com.gm.plugin.atyourservice.data.TrackingImpressionHelper;
import com.gm.plugin.atyourservice.data.TrackingImpressionHelper_Factory;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.data.TrackingUtil_Factory;
import com.gm.plugin.atyourservice.data.UserProfileHelper;
import com.gm.plugin.atyourservice.data.UserProfileHelper_Factory;
import com.gm.plugin.atyourservice.ui.card.AtYourServiceQuickView;
import com.gm.plugin.atyourservice.ui.card.AtYourServiceQuickViewPresenter_Factory;
import com.gm.plugin.atyourservice.ui.card.AtYourServiceQuickView_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.AtYourServiceFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.AtYourServiceFragmentPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.AtYourServiceFragmentPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.AtYourServiceFragment_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.AtYourServiceSettingsFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.AtYourServiceSettingsFragmentPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.AtYourServiceSettingsFragmentPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.AtYourServiceSettingsFragment_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.NoResultsMessageViewFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.OfferRecyclerView;
import com.gm.plugin.atyourservice.ui.fullscreen.OfferRecyclerViewPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.OfferRecyclerViewPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.OfferRecyclerView_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.PoiRecyclerView;
import com.gm.plugin.atyourservice.ui.fullscreen.PoiRecyclerView_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.TrackingImpressionDelegate;
import com.gm.plugin.atyourservice.ui.fullscreen.TrackingImpressionDelegate_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.category.SponsoredCategoriesFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.category.SponsoredCategoriesFragmentPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.category.SponsoredCategoriesFragmentPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.category.SponsoredCategoriesFragment_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.DaggerPluginAtYourServiceComponent_PackageProxy;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.OfferDetailFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.OfferDetailFragmentPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.OfferDetailFragmentPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.OfferDetailFragment_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.OfferDetailInfoBlock;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.OfferDetailInfoBlockPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.OfferDetailInfoBlockPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.OfferDetailInfoBlock_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.SmartAlertOfferShim;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.SmartAlertOfferShimPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.SmartAlertOfferShimPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.SmartAlertOfferShim_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.poi.PoiDetailFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.poi.PoiDetailFragmentPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.poi.PoiDetailFragmentPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.poi.PoiDetailFragment_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.poi.PoiDetailInfoBlock;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.poi.PoiDetailInfoBlockPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.poi.PoiDetailInfoBlockPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.poi.PoiDetailInfoBlock_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.poi.PoiOffersListInfoBlock;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.poi.PoiOffersListInfoBlockPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.poi.PoiOffersListInfoBlockPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.poi.PoiOffersListInfoBlock_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.AysViewPagerAdapter;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.AysViewPagerAdapter_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.AysViewPagerInfoBlock;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.category.FeaturedCategoryInfoBlock;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.category.FeaturedCategoryInfoBlockPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.category.FeaturedCategoryInfoBlockPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.category.FeaturedCategoryInfoBlock_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.location.FeaturedLocationInfoBlock;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.location.FeaturedLocationInfoBlockPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.location.FeaturedLocationInfoBlockPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.location.FeaturedLocationInfoBlock_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.offer.FeaturedOfferInfoBlock;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.offer.FeaturedOfferInfoBlockPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.offer.FeaturedOfferInfoBlockPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.offer.FeaturedOfferInfoBlock_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.location.FavoriteLocationsFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.location.FavoriteLocationsFragmentPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.location.FavoriteLocationsFragmentPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.location.FavoriteLocationsFragment_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.location.SponsoredBrandsFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.location.SponsoredBrandsFragmentPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.location.SponsoredBrandsFragmentPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.location.SponsoredBrandsFragment_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.location.SponsoredMerchantsFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.location.SponsoredMerchantsFragmentPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.location.SponsoredMerchantsFragmentPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.location.SponsoredMerchantsFragment_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.location.SponsoredMerchantsRecyclerView;
import com.gm.plugin.atyourservice.ui.fullscreen.location.SponsoredMerchantsRecyclerView_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.offer.SavedOffersFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.offer.SavedOffersFragmentPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.offer.SavedOffersFragmentPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.offer.SavedOffersFragment_MembersInjector;
import com.gm.plugin.atyourservice.ui.fullscreen.offer.SponsoredOffersFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.offer.SponsoredOffersFragmentPresenter;
import com.gm.plugin.atyourservice.ui.fullscreen.offer.SponsoredOffersFragmentPresenter_Factory;
import com.gm.plugin.atyourservice.ui.fullscreen.offer.SponsoredOffersFragment_MembersInjector;
import com.gm.plugin.atyourservice.ui.util.AysAndroidSystemUtil;
import com.gm.plugin.atyourservice.ui.util.AysAndroidSystemUtil_Factory;
import com.gm.plugin.atyourservice.ui.util.DriverDistractionPromptUtil;
import com.gm.plugin.atyourservice.ui.util.DriverDistractionPromptUtil_Factory;
import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;
import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil_Factory;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;
import java.util.Locale;

import unnamed.VehicleComponent;
import unnamed.LocationFinderFactory;
import unnamed.LocationFinder;
import unnamed.DeviceInfo;
import unnamed.DeviceInfoFactory;
import unnamed.StringResourceProvider;
import unnamed.StringResourceProviderFactory;
import unnamed.ResourceUtil;
import unnamed.SharedPreferenceFacade;
import unnamed.VehicleDataService;
import unnamed.ThemeProvider;
import unnamed.DashboardCardBase;
import unnamed.PermissionFacade;
import unnamed.QuickViewController;
import unnamed.Injectable;
import unnamed.FragmentInjectorFactory;
import unnamed.PreferredDealerFacade;
import unnamed.RefreshableFragment;
import unnamed.RefreshableFragmentMembersInjector;
import unnamed.DialogPresenter;
import unnamed.CommandTimeSourceHolder;
import unnamed.RefreshSectionPresenter;
import unnamed.RefreshSectionPresenter_Factory;
import unnamed.CommandTimeSource_Factory;
import unnamed.IntentLauncher;
import unnamed.IntentLauncherFactory;
import unnamed.PhoneNumberFormatterFactory;
import unnamed.ObservableUtilsFactory;
import unnamed.DateTimeFormatHelper;
import unnamed.ThemeResolver;
import unnamed.DashboardComponent;
import unnamed.AccountRepository;
import unnamed.ServiceCache;
import unnamed.VehicleService;
import unnamed.NetworkProvider;
import unnamed.NetworkFactory;
import unnamed.BleVehicleDataHandler;
import unnamed.ClientCacheManager;
import unnamed.ChargeControlService;
import unnamed.VehicleServiceLauncher;
import unnamed.CommandFactory;
import unnamed.TaskRunner;
import unnamed.LogoffService;
import unnamed.LogonService;
import unnamed.AuthState;
import unnamed.AuthenticationModule;
import unnamed.AtYourServiceSettings;
import unnamed.OfferPolicyFactory;
import unnamed.VehicleStateProvider;
import unnamed.VehicleStateProviderFactory;
import unnamed.OnStarEnabledCondition;
import unnamed.OnStarEnabledConditionFactory;
import unnamed.VehicleServiceBase;
import unnamed.VehicleServiceBaseFactory;
import unnamed.ProductsAlertCondition;
import unnamed.RegionEntitlement;
import unnamed.SessionManager;
import unnamed.SessionManagerFactory;
import unnamed.UpsellAysEntitlement;
import unnamed.UpsellAysEntitlementFactory;
import unnamed.AppShortcutManager;
import unnamed.SmartAlertController;
import unnamed.BusWrapper;
import unnamed.BusWrapperFactory;
import unnamed.UnitConversionUtil;
import unnamed.OcSdkConfig;
import unnamed.ClientConfig;
import unnamed.BleDataSource;
import unnamed.BleCommandServiceHelper;
import unnamed.BleConnectServiceHelper;
import unnamed.BleDataHelper;
import unnamed.VehicleCommandEventHandler;
import unnamed.OptionalValue;
import unnamed.Picasso;
import unnamed.MembersInjector;
import unnamed.Factory;
import unnamed.InstanceFactory;
import unnamed.Injectors;
import unnamed.ProviderFactory;
import unnamed.EventBus;
import unnamed.Provider;
import android.support.v4.view.PagerAdapter;
import unnamed.DemoModeManager;
import unnamed.AccountStore;
import unnamed.AuthManager;
import unnamed.ServiceSdkConfig;
import unnamed.GateKeeperUtil;
import unnamed.BroadcastManager;
import unnamed.BuildConfiguration;
import unnamed.DevPreferences;
import unnamed.Navigator;

/**
 * Object graph for the At Your Service plugin. Anything the plugin needs from the host comes from
 * the VehicleComponent held by the Builder. Objects owned by the plugin itself are built here from
 * module factories and the *_Factory / *_MembersInjector classes. Callers see it only as
 * PluginAtYourServiceComponent, since build() returns that type.
 */
public final class DaggerPluginAtYourServiceComponent implements PluginAtYourServiceComponent {
    /**
     * Each MembersInjector field is assigned once, in initialize or initialize1, and is read by
     * exactly one inject overload. Each Provider field is read by a getter, handed to later
     * factories, or both. None of these fields is final, so their values depend on the constructor
     * having run both initialization methods.
     */
    private MembersInjector<FavoriteLocationsFragment> favoriteLocationsFragmentMembersInjector;
    /**
     * Shares the type ServiceSdkConfig with getDefaultServiceSDKConfigProvider, and the two differ
     * only in the host method each calls. Neither is handed to any plugin factory in this class,
     * so only callers of the two getters see the difference.
     */
    private Provider<ServiceSdkConfig> getSelectedServiceSDKConfigProvider;
    /**
     * Six fields share the type ProductsAlertCondition: the wifi, theft, diagnostic reports,
     * diagnostic alert, proactive alert and dealer maintenance entitlements. Each is tied to its
     * own VehicleComponent method, and mixing them up would still compile.
     */
    private Provider<ProductsAlertCondition> getDealerMaintenanceServiceEntitlementProvider;
    /**
     * Holds an AuthState built from the DemoModeManager provider by AuthenticationModule.create,
     * whatever its name suggests. It is the root of the entitlement chain and is passed to
     * OnStarEnabledConditionFactory, UpsellAysEntitlementFactory and OfferPolicyFactory.
     */
    private Provider<AuthState> authenticatedUserEntitlementProvider;
    private Provider<CountryConfigUtil> getCountryConfigUtilProvider;
    private Provider<Picasso> getPicassoProvider;
    private Provider<ProductsAlertCondition> getWifiServiceEntitlementProvider;
    private Provider<SavedOffersFragmentPresenter> savedOffersFragmentPresenterProvider;
    /**
     * Two Locale providers exist. This one calls the host's getDeviceLocale, and
     * getAccountLocaleProvider calls getAccountLocale. No plugin factory here takes either, so
     * which locale applies is decided entirely by whoever calls the matching getter.
     */
    private Provider<Locale> getDeviceLocaleProvider;
    private Provider<ClientConfig> getFenvovelSDKConfigProvider;
    private Provider<OcSdkConfig> getOCSDKConfigProvider;
    private MembersInjector<FeaturedCategoryInfoBlock> featuredCategoryInfoBlockMembersInjector;
    private Provider<DevPreferences> getDevPreferencesProvider;
    private Provider<RegionCountryConfigUtil> getRegionCountryConfigUtilProvider;
    /**
     * Despite its name, the type is ChargeControlService, obtained through the host's
     * getVehicleFacade(). Only the matching getter reads it.
     */
    private Provider<ChargeControlService> getVehicleFacadeProvider;
    /**
     * Despite its name, this field yields an AuthManager, taken from
     * VehicleComponent.getGateKeeper(). The DemoModeManager comes from getAuthManagerProvider
     * instead. Choose by type, not by name.
     */
    private Provider<AuthManager> getGateKeeperProvider;
    private MembersInjector<OfferDetailInfoBlock> offerDetailInfoBlockMembersInjector;
    private Provider<OfferDetailInfoBlockPresenter> offerDetailInfoBlockPresenterProvider;
    /**
     * Holds a VehicleStateProvider built from onStarVehicleEntitlementProvider. Its only consumer
     * is UpsellAysEntitlementFactory, so changing how it is built affects only the upsell
     * entitlement.
     */
    private Provider<VehicleStateProvider> basicPlanEntitlementProvider;
    /**
     * Yields a DateTimeFormatHelper from the host's getStringFormatterUtil(). Apart from its
     * getter, its only consumer is RefreshSectionPresenter_Factory, where it sits next to the
     * refresh time source.
     */
    private Provider<DateTimeFormatHelper> getStringFormatterUtilProvider;
    private Provider<AccountRepository> getAccountDataSourceProvider;
    private MembersInjector<OfferRecyclerView> offerRecyclerViewMembersInjector;
    private Provider<AtYourServiceSettingsFragmentPresenter> atYourServiceSettingsFragmentPresenterProvider;
    private Provider<RegionEntitlement> getRegionEntitlementProvider;
    private Provider<PermissionFacade> getPermissionFacadeProvider;
    /**
     * Built from the router provider alone and read only by the PluginAtYourService member
     * injector. No getter exposes it.
     */
    private Provider<PluginAtYourServiceController> pluginAtYourServiceControllerProvider;
    private Provider<AccountDetailsProvider> getAysAccountDetailsProvider;
    private Provider<SponsoredCategoriesFragmentPresenter> sponsoredCategoriesFragmentPresenterProvider;
    private MembersInjector<AtYourServiceFragment> atYourServiceFragmentMembersInjector;
    private Provider<AysSdkHelper> aysSdkHelperProvider;
    /**
     * The host's list comes back as given, and only a null list is rejected. An empty list passes
     * through to vehicles() unchanged.
     */
    private Provider<List<? extends Vehicle>> vehiclesProvider;
    private MembersInjector<FeaturedOfferInfoBlock> featuredOfferInfoBlockMembersInjector;
    /**
     * Besides its getter, the Application is used only to build getServiceApplicationProvider
     * through the module.
     */
    private Provider<Application> getApplicationProvider;
    private MembersInjector<RefreshableFragment> pullToRefreshFragmentMembersInjector;
    private Provider<FeaturedCategoryInfoBlockPresenter> featuredCategoryInfoBlockPresenterProvider;
    private Provider<EventBus> getEventBusProvider;
    private Provider<FeaturedLocationInfoBlockPresenter> featuredLocationInfoBlockPresenterProvider;
    private Provider<SponsoredOffersFragmentPresenter> sponsoredOffersFragmentPresenterProvider;
    /**
     * The field shares its name with the getter defaultThemeProvider(). Java keeps field and
     * method names apart, so this.defaultThemeProvider.get() inside the getter reads the field and
     * does not recurse.
     */
    private Provider<ThemeProvider> defaultThemeProvider;
    /**
     * Holds a VehicleServiceBase made from three inputs: the selected vehicle, the OnStar-scoped
     * user condition and the host data source. basicPlanEntitlementProvider is built on top of it.
     */
    private Provider<VehicleServiceBase> onStarVehicleEntitlementProvider;
    private Provider<BleDataHelper> getBleDataHelperProvider;
    private Provider<PoiOffersListInfoBlockPresenter> poiOffersListInfoBlockPresenterProvider;
    private Provider<ProductsAlertCondition> getProactiveAlertServiceEntitlementProvider;
    private Provider<OfferRecyclerViewPresenter> offerRecyclerViewPresenterProvider;
    private Provider<ThemeResolver> getThemeResolverProvider;
    /**
     * An absent vehicle arrives as an OptionalValue rather than as null, and a null OptionalValue
     * is rejected by its factory. Four factories take it: VehicleServiceBaseFactory,
     * UpsellAysEntitlementFactory, OfferPolicyFactory and SessionManagerFactory.
     */
    private Provider<OptionalValue<Vehicle>> getSelectedVehicleProvider;
    /**
     * As with defaultThemeProvider, the field and its getter share one name, and the getter reads
     * the field through this.
     */
    private Provider<UnitOfMeasureStringProvider> unitOfMeasureStringProvider;
    private Provider<PropulsionTypeHelper> getPropulsionTypeHelperProvider;
    private Provider<LogoffService> getLogoffServiceProvider;
    private Provider<GateKeeperUtil> getGateKeeperUtilProvider;
    private Provider<LayoutInflater> getLayoutInflaterProvider;
    /**
     * Holds an OnStarEnabledCondition derived from the AuthState provider. It is read by
     * VehicleServiceBaseFactory and SessionManagerFactory, which links both the upsell chain and
     * the send-to-navigation check to the authenticated user.
     */
    private Provider<OnStarEnabledCondition> onStarScopedUserEntitlementProvider;
    private MembersInjector<SponsoredCategoriesFragment> sponsoredCategoriesFragmentMembersInjector;
    private Provider<UserProfileHelper> userProfileHelperProvider;
    private Provider<AysServiceHelper> aysServiceHelperProvider;
    private Provider<ServiceSdkConfig> getDefaultServiceSDKConfigProvider;
    private Provider<AccountStore> getAuthVaultProvider;
    private Provider<ResourceUtil> getResourceUtilProvider;
    private Provider<VehicleCommandEventHandler> getVehicleCommandEventHandlerProvider;
    /**
     * Despite its name, this is a SessionManager built from the selected vehicle and the
     * OnStar-scoped user condition. Its only consumer is PoiDetailInfoBlockPresenter_Factory.
     */
    private Provider<SessionManager> sendToNavigationSupportedEntitlementProvider;
    private MembersInjector<OfferDetailFragment> offerDetailFragmentMembersInjector;
    /**
     * A BusWrapper wrapping the host EventBus provider, whatever its name suggests. It is passed
     * to the offer detail and POI detail info block presenters.
     */
    private Provider<BusWrapper> scheduleServiceRouterProvider;
    private Provider<PoiDetailInfoBlockPresenter> poiDetailInfoBlockPresenterProvider;
    private Provider<AtYourServiceFragmentPresenter> atYourServiceFragmentPresenterProvider;
    private Provider<LogonService> getLogonServiceProvider;
    private Provider<UpsellAysEntitlement> upsellAysEntitlementProvider;
    /**
     * This is one of two SharedPreferenceFacade providers. The other,
     * getSharedPreferenceFacadeProvider, feeds AysSdkHelper. This default one reaches nothing but
     * getDefaultSharedPreferenceFacade(), so swapping the two would change which preferences
     * AysSdkHelper reads.
     */
    private Provider<SharedPreferenceFacade> getDefaultSharedPreferenceFacadeProvider;
    private Provider<PoiDetailFragmentPresenter> poiDetailFragmentPresenterProvider;
    private Provider<VehicleService> getVehicleDataSourceProvider;
    private Provider<BluetoothBroadcastReceiver> getBluetoothBroadcastReceiverProvider;
    private Provider<VehicleServiceLauncher> vehicleServiceHelperProvider;
    private MembersInjector<FeaturedLocationInfoBlock> featuredLocationInfoBlockMembersInjector;
    private Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider;
    /**
     * Holds a StringResourceProvider built from the Context provider. Only the sponsored
     * categories presenter receives it.
     */
    private Provider<StringResourceProvider> androidResourceUtilProvider;
    /**
     * Holds a DeviceInfo built from Context. The account details provider and the AysSdk provider
     * both take it as their fourth input.
     */
    private Provider<DeviceInfo> androidDeviceUtilsProvider;
    /**
     * The Context provider is passed to ten factories in this class. They include the intent
     * launcher, network provider, device info, progress dialogs, Picasso, the location finder and
     * string resources.
     */
    private Provider<Context> getContextProvider;
    /**
     * Read only by preferredDealerFacade(). No plugin object built in this class depends on it.
     */
    private Provider<PreferredDealerFacade> preferredDealerFacadeProvider;
    private Provider<SponsoredMerchantsFragmentPresenter> sponsoredMerchantsFragmentPresenterProvider;
    private Provider<TrackingImpressionHelper> trackingImpressionHelperProvider;
    private Provider<AppShortcutManager> getAppShortcutManagerProvider;
    private Provider<TrackingImpressionDelegate> trackingImpressionDelegateProvider;
    /**
     * Read only by getOkHttpClient(). The AysSdk and the other plugin network objects built here
     * do not take it as an input.
     */
    private Provider<OkHttpClient> getOkHttpClientProvider;
    private MembersInjector<SavedOffersFragment> savedOffersFragmentMembersInjector;
    private Provider<AysDataHelper> aysDataHelperProvider;
    private Provider<AysSmartAlertHelper> aysSmartAlertHelperProvider;
    private MembersInjector<SponsoredBrandsFragment> sponsoredBrandsFragmentMembersInjector;
    /**
     * Holds an IntentLauncher built from Context, whatever its name suggests. Its only consumer is
     * AtYourServiceFragmentPresenter. Do not confuse it with aysAndroidSystemUtilProvider, a
     * separate AysAndroidSystemUtil built from context and router.
     */
    private Provider<IntentLauncher> androidSystemUtilProvider;
    /**
     * Wraps this component itself. Its only use is as the second argument to
     * FragmentInjectorFactory when baseFragmentMembersInjector is built.
     */
    private Provider<VehicleComponent> pluginComponentProvider;
    private Provider<TaskRunner> getTaskRunnerProvider;
    private Provider<SharedPreferenceFacade> getSharedPreferenceFacadeProvider;
    private Provider<UnitConversionUtil> getUnitConversionUtilProvider;
    /**
     * Typed for Injectable, but built by FragmentInjectorFactory with a Fragment supertype
     * injector. inject(Injectable) reaches this field and no other.
     */
    private MembersInjector<Injectable> baseFragmentMembersInjector;
    private MembersInjector<PoiOffersListInfoBlock> poiOffersListInfoBlockMembersInjector;
    /**
     * Apart from its getter, the AysSdk is consumed only by AysServiceHelper_Factory. Every other
     * plugin object reaches the SDK through that helper.
     */
    private Provider<AysSdk> getAysSdkProvider;
    private Provider<TrackingUtil> trackingUtilProvider;
    /**
     * Built from Context and the router. It is passed to the offer detail and POI detail info
     * block presenters.
     */
    private Provider<AysAndroidSystemUtil> aysAndroidSystemUtilProvider;
    private Provider<BleCommandServiceHelper> getBleCommandServiceHelperProvider;
    private Provider<ProductsAlertCondition> getTheftServiceEntitlementProvider;
    private Provider<BleVehicleDataHandler> getBleVehicleDataHandlerProvider;
    /**
     * Built from Context and passed to six factories: the favorite locations, featured offer,
     * sponsored categories, sponsored brands and sponsored offers presenters, plus
     * AysSmartAlertHelper.
     */
    private Provider<LocationFinder> locationFinderProvider;
    private Provider<BroadcastManager> getBroadcastManagerProvider;
    private Provider<SmartAlertController> getSmartAlertControllerProvider;
    private Provider<Navigator> getRouterProvider;
    private Provider<FeaturedOfferInfoBlockPresenter> featuredOfferInfoBlockPresenterProvider;
    private MembersInjector<SmartAlertOfferShim> smartAlertOfferShimMembersInjector;
    private Provider<ProductsAlertCondition> getDiagnosticReportsServiceEntitlementProvider;
    private Provider<BuildConfiguration> getBuildConfigurationProvider;
    private MembersInjector<SponsoredMerchantsRecyclerView> sponsoredMerchantsRecyclerViewMembersInjector;
    private Provider<SponsoredBrandsFragmentPresenter> sponsoredBrandsFragmentPresenterProvider;
    /**
     * The host Facebook app id is the one host value here that is not null-checked, so its getter
     * can return null.
     */
    private Provider<String> getFacebookAppIdProvider;
    private Provider<QuickViewController> getQuickViewControllerProvider;
    private Provider<ClientCacheManager> getServiceCacheUtilProvider;
    private Provider<CommandFactory> getBleCommandHelperProvider;
    private Provider<BleDataSource> getBleDatasourceProvider;
    private Provider<BleConnectServiceHelper> getBleConnectServiceHelperProvider;
    private MembersInjector<SponsoredOffersFragment> sponsoredOffersFragmentMembersInjector;
    /**
     * Holds a NetworkProvider made from Context and the host account data source, whatever its
     * name suggests. It is the second input to both the account details provider and the AysSdk
     * provider.
     */
    private Provider<NetworkProvider> accountServiceHelperProvider;
    private Provider<ServiceProvider> getAysServiceProvider;
    private Provider<ProductsAlertCondition> getDiagnosticAlertServiceEntitlementProvider;
    private Provider<VehicleDataService> getDataSourceProvider;
    private Provider<SavedOffersHelper> savedOffersHelperProvider;
    private Provider<FavoritePoisHelper> favoritePoisHelperProvider;
    private Provider<FavoriteLocationsFragmentPresenter> favoriteLocationsFragmentPresenterProvider;
    private Provider<ServiceCache> getCachedDataSourceProvider;
    /**
     * Holds a DialogPresenter obtained through the host's getGeminiNotificationManager().
     * AysServiceHelper is its only plugin consumer.
     */
    private Provider<DialogPresenter> getGeminiNotificationManagerProvider;
    private Provider<ProgressDialogUtil> progressDialogUtilProvider;
    private MembersInjector<SponsoredMerchantsFragment> sponsoredMerchantsFragmentMembersInjector;
    private MembersInjector<PoiRecyclerView> poiRecyclerViewMembersInjector;
    private MembersInjector<PoiDetailFragment> poiDetailFragmentMembersInjector;
    private Provider<OfferDetailFragmentPresenter> offerDetailFragmentPresenterProvider;
    /**
     * Apart from its getter, this DemoModeManager provider feeds AuthenticationModule, the start
     * of the entitlement chain, and the PluginAtYourService injector.
     */
    private Provider<DemoModeManager> getAuthManagerProvider;
    private Provider<Locale> getAccountLocaleProvider;
    /**
     * Holds an AtYourServiceSettings built by OfferPolicyFactory, whatever its name suggests. It
     * is passed to AysSmartAlertHelper and to the PluginAtYourService injector.
     */
    private Provider<AtYourServiceSettings> aysEntitlementProvider;
    private MembersInjector<AtYourServiceQuickView> atYourServiceQuickViewMembersInjector;
    private MembersInjector<AtYourServiceSettingsFragment> atYourServiceSettingsFragmentMembersInjector;
    private MembersInjector<AysViewPagerAdapter> aysViewPagerAdapterMembersInjector;
    /**
     * Holds a DashboardComponent that the module builds from the Application, whatever its name
     * suggests. The account details, AysSdk and ServiceProvider providers all take it as their
     * first input.
     */
    private Provider<DashboardComponent> getServiceApplicationProvider;
    private MembersInjector<PluginAtYourService> pluginAtYourServiceMembersInjector;
    private MembersInjector<PoiDetailInfoBlock> poiDetailInfoBlockMembersInjector;
    /**
     * Holds a RefreshSectionPresenter provider. RefreshableFragmentMembersInjector is its only
     * consumer.
     */
    private Provider<RefreshSectionPresenter> updatedTimePresenterProvider;
    /**
     * The refresh proxy is created eagerly with the component. initialize writes its
     * provider before RefreshSectionPresenter_Factory reads that field.
     */
    private final CommandTimeSourceHolder com_gm_gemini_plugin_common_resources_refresh_Proxy = new CommandTimeSourceHolder();
    /**
     * Created by a field initializer, and Java runs field initializers before the constructor
     * body. So the proxy already exists when initialize1 writes
     * smartAlertOfferShimPresenterProvider into it and then reads that value back for the shim
     * injector.
     */
    private final DaggerPluginAtYourServiceComponent_PackageProxy offerDetailProxy = new DaggerPluginAtYourServiceComponent_PackageProxy();

    /**
     * The constructor is private, so build() is the only way to create the component. initialize
     * must run before initialize1 because the second method passes fields the first one assigned,
     * such as the router, data helper, SDK helper, tracking util and progress dialog providers.
     * Each factory receives the field's value at the moment of the call, so reversing the order
     * would hand those factories null references.
     */
    private DaggerPluginAtYourServiceComponent(final Builder builder) {
        // The assert runs only when assertions are enabled. Its one caller, build(), passes its
        // own Builder, so the argument is never null on that path.
        assert builder != null;
        this.initialize(builder);
        this.initialize1(builder);
    }

    /**
     * This is the only public way to get a Builder, since the Builder constructor is private. Each
     * call returns a new, empty Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every host-backed provider first, then builds the plugin graph up to the
     * AtYourServiceFragment injector. Within the method, each factory call must come after the
     * fields it reads are assigned. For example, getAysSdkProvider is set before
     * aysServiceHelperProvider reads it, and aysDataHelperProvider is set before
     * AysSdkHelper_Factory takes it.
     */
    private void initialize(final Builder builder) {
        // Each host-backed provider is an anonymous Factory that keeps a reference to the builder.
        // It calls VehicleComponent again on every get(), so nothing is cached at this level and
        // each call returns whatever the host returns at that time.
        this.getAccountDataSourceProvider = new Factory<AccountRepository>() {
            @Override
            public AccountRepository get() {
                AccountRepository accountDataSource = builder.pluginComponent.getAccountDataSource();
                if(accountDataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return accountDataSource;
            }
        };
        // The Application reaches the plugin graph only through getServiceApplicationProvider.
        // Anything else that wants it goes through getApplication().
        this.getApplicationProvider = new Factory<Application>() {
            @Override
            public Application get() {
                Application application = builder.pluginComponent.getApplication();
                if(application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return application;
            }
        };
        // The DemoModeManager from the host's getAuthManager() feeds AuthenticationModule, so a
        // null here also breaks every entitlement derived from the AuthState.
        this.getAuthManagerProvider = new Factory<DemoModeManager>() {
            @Override
            public DemoModeManager get() {
                DemoModeManager authManager = builder.pluginComponent.getAuthManager();
                if(authManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return authManager;
            }
        };
        // Read only by getAuthVault(). No plugin factory in this class takes the AccountStore.
        this.getAuthVaultProvider = new Factory<AccountStore>() {
            @Override
            public AccountStore get() {
                AccountStore authVault = builder.pluginComponent.getAuthVault();
                if(authVault == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return authVault;
            }
        };
        // Read only by its getter, like the other BLE-related host providers further down.
        this.getBleVehicleDataHandlerProvider = new Factory<BleVehicleDataHandler>() {
            @Override
            public BleVehicleDataHandler get() {
                BleVehicleDataHandler bleVehicleDataHandler = builder.pluginComponent.getBleVehicleDataHandler();
                if(bleVehicleDataHandler == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleVehicleDataHandler;
            }
        };
        // BuildConfiguration is the third input to both the account details provider and the
        // AysSdk provider. If the host returns null here, building either of them fails with this
        // exception.
        this.getBuildConfigurationProvider = new Factory<BuildConfiguration>() {
            @Override
            public BuildConfiguration get() {
                BuildConfiguration buildConfiguration = builder.pluginComponent.getBuildConfiguration();
                if(buildConfiguration == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return buildConfiguration;
            }
        };
        // The ServiceCache from getCachedDataSource() is read only by its getter.
        this.getCachedDataSourceProvider = new Factory<ServiceCache>() {
            @Override
            public ServiceCache get() {
                ServiceCache cachedDataSource = builder.pluginComponent.getCachedDataSource();
                if(cachedDataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return cachedDataSource;
            }
        };
        // Not to be confused with getVehicleDataSourceProvider. This provider yields a
        // VehicleDataService from getDataSource(), and it is passed to over a dozen factories.
        // These range from the refresh time source and the entitlement chain to the tracking
        // impression helper and several presenters.
        this.getDataSourceProvider = new Factory<VehicleDataService>() {
            @Override
            public VehicleDataService get() {
                VehicleDataService dataSource = builder.pluginComponent.getDataSource();
                if(dataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return dataSource;
            }
        };
        // Read only by defaultThemeProvider(). No plugin view injector built here takes a
        // ThemeProvider.
        this.defaultThemeProvider = new Factory<ThemeProvider>() {
            @Override
            public ThemeProvider get() {
                ThemeProvider themeProvider = builder.pluginComponent.defaultThemeProvider();
                if(themeProvider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return themeProvider;
            }
        };
        // The EventBus feeds four factories: the settings presenter, the BusWrapper,
        // AysSmartAlertHelper and the POI detail info block presenter.
        this.getEventBusProvider = new Factory<EventBus>() {
            @Override
            public EventBus get() {
                EventBus eventBus = builder.pluginComponent.getEventBus();
                if(eventBus == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return eventBus;
            }
        };
        // Unlike every other host-backed factory in this method, this one does no null check. A
        // null app id from the host therefore reaches getFacebookAppId() callers unchanged.
        this.getFacebookAppIdProvider = new Factory<String>() {
            @Override
            public String get() {
                return builder.pluginComponent.getFacebookAppId();
            }
        };
        // The DialogPresenter is the second input to AysServiceHelper, next to the AysSdk.
        this.getGeminiNotificationManagerProvider = new Factory<DialogPresenter>() {
            @Override
            public DialogPresenter get() {
                DialogPresenter geminiNotificationManager = builder.pluginComponent.getGeminiNotificationManager();
                if(geminiNotificationManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return geminiNotificationManager;
            }
        };
        // Read only by getGateKeeperUtil(). No plugin object here depends on it.
        this.getGateKeeperUtilProvider = new Factory<GateKeeperUtil>() {
            @Override
            public GateKeeperUtil get() {
                GateKeeperUtil gateKeeperUtil = builder.pluginComponent.getGateKeeperUtil();
                if(gateKeeperUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return gateKeeperUtil;
            }
        };
        this.getGateKeeperProvider = new Factory<AuthManager>() {
            @Override
            public AuthManager get() {
                AuthManager gateKeeper = builder.pluginComponent.getGateKeeper();
                if(gateKeeper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return gateKeeper;
            }
        };
        // Both Locale factories look alike and differ only in the host method called:
        // getAccountLocale here, getDeviceLocale below. Each throws if the host returns null
        // rather than falling back to the other.
        this.getAccountLocaleProvider = new Factory<Locale>() {
            @Override
            public Locale get() {
                Locale accountLocale = builder.pluginComponent.getAccountLocale();
                if(accountLocale == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return accountLocale;
            }
        };
        this.getDeviceLocaleProvider = new Factory<Locale>() {
            @Override
            public Locale get() {
                Locale deviceLocale = builder.pluginComponent.getDeviceLocale();
                if(deviceLocale == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return deviceLocale;
            }
        };
        // The logon and logoff services are each read only by their own getter. No plugin factory
        // in this class takes them.
        this.getLogonServiceProvider = new Factory<LogonService>() {
            @Override
            public LogonService get() {
                LogonService logonService = builder.pluginComponent.getLogonService();
                if(logonService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return logonService;
            }
        };
        this.getLogoffServiceProvider = new Factory<LogoffService>() {
            @Override
            public LogoffService get() {
                LogoffService logoffService = builder.pluginComponent.getLogoffService();
                if(logoffService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return logoffService;
            }
        };
        // The OcSdkConfig is read only by getOCSDKConfig(). The AysSdk provider builds from the
        // module inputs, not from this config.
        this.getOCSDKConfigProvider = new Factory<OcSdkConfig>() {
            @Override
            public OcSdkConfig get() {
                OcSdkConfig ocsdkConfig = builder.pluginComponent.getOCSDKConfig();
                if(ocsdkConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return ocsdkConfig;
            }
        };
        // The host OkHttpClient is exposed only through its getter.
        this.getOkHttpClientProvider = new Factory<OkHttpClient>() {
            @Override
            public OkHttpClient get() {
                OkHttpClient okHttpClient = builder.pluginComponent.getOkHttpClient();
                if(okHttpClient == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return okHttpClient;
            }
        };
        this.getPropulsionTypeHelperProvider = new Factory<PropulsionTypeHelper>() {
            @Override
            public PropulsionTypeHelper get() {
                PropulsionTypeHelper propulsionTypeHelper = builder.pluginComponent.getPropulsionTypeHelper();
                if(propulsionTypeHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return propulsionTypeHelper;
            }
        };
        // RegionCountryConfigUtil is read only by its getter. The separate CountryConfigUtil
        // provider below is the one passed to AtYourServiceFragmentPresenter.
        this.getRegionCountryConfigUtilProvider = new Factory<RegionCountryConfigUtil>() {
            @Override
            public RegionCountryConfigUtil get() {
                RegionCountryConfigUtil regionCountryConfigUtil = builder.pluginComponent.getRegionCountryConfigUtil();
                if(regionCountryConfigUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return regionCountryConfigUtil;
            }
        };
        // The ClientConfig type here is reached through getFenvovelSDKConfig(). The name and type
        // are kept as the host declares them.
        this.getFenvovelSDKConfigProvider = new Factory<ClientConfig>() {
            @Override
            public ClientConfig get() {
                ClientConfig fenvovelSDKConfig = builder.pluginComponent.getFenvovelSDKConfig();
                if(fenvovelSDKConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return fenvovelSDKConfig;
            }
        };
        // Despite its name, this yields a ClientCacheManager from getServiceCacheUtil(). Only the
        // getter reads it.
        this.getServiceCacheUtilProvider = new Factory<ClientCacheManager>() {
            @Override
            public ClientCacheManager get() {
                ClientCacheManager serviceCacheUtil = builder.pluginComponent.getServiceCacheUtil();
                if(serviceCacheUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return serviceCacheUtil;
            }
        };
        this.getSelectedServiceSDKConfigProvider = new Factory<ServiceSdkConfig>() {
            @Override
            public ServiceSdkConfig get() {
                ServiceSdkConfig selectedServiceSDKConfig = builder.pluginComponent.getSelectedServiceSDKConfig();
                if(selectedServiceSDKConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return selectedServiceSDKConfig;
            }
        };
        this.getDefaultServiceSDKConfigProvider = new Factory<ServiceSdkConfig>() {
            @Override
            public ServiceSdkConfig get() {
                ServiceSdkConfig defaultServiceSDKConfig = builder.pluginComponent.getDefaultServiceSDKConfig();
                if(defaultServiceSDKConfig == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return defaultServiceSDKConfig;
            }
        };
        // The TaskRunner is read only by getTaskRunner(). No plugin factory here takes it.
        this.getTaskRunnerProvider = new Factory<TaskRunner>() {
            @Override
            public TaskRunner get() {
                TaskRunner taskRunner = builder.pluginComponent.getTaskRunner();
                if(taskRunner == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return taskRunner;
            }
        };
        // The unit conversion utility has two consumers here: AysDataHelper_Factory and, directly,
        // the PoiRecyclerView injector. A change in the host's utility therefore reaches POI rows
        // by both paths.
        this.getUnitConversionUtilProvider = new Factory<UnitConversionUtil>() {
            @Override
            public UnitConversionUtil get() {
                UnitConversionUtil unitConversionUtil = builder.pluginComponent.getUnitConversionUtil();
                if(unitConversionUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return unitConversionUtil;
            }
        };
        // The local variable is named provider because the host method returns an
        // UnitOfMeasureStringProvider. Only the same-named getter reads this field.
        this.unitOfMeasureStringProvider = new Factory<UnitOfMeasureStringProvider>() {
            @Override
            public UnitOfMeasureStringProvider get() {
                UnitOfMeasureStringProvider provider = builder.pluginComponent.unitOfMeasureStringProvider();
                if(provider == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provider;
            }
        };
        // Yields a VehicleServiceLauncher from the host's vehicleServiceHelper(), whatever the
        // field name suggests. It is read only by its getter.
        this.vehicleServiceHelperProvider = new Factory<VehicleServiceLauncher>() {
            @Override
            public VehicleServiceLauncher get() {
                VehicleServiceLauncher vehicleServiceHelper = builder.pluginComponent.vehicleServiceHelper();
                if(vehicleServiceHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleServiceHelper;
            }
        };
        // The ThemeResolver is read only by getThemeResolver().
        this.getThemeResolverProvider = new Factory<ThemeResolver>() {
            @Override
            public ThemeResolver get() {
                ThemeResolver themeResolver = builder.pluginComponent.getThemeResolver();
                if(themeResolver == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return themeResolver;
            }
        };
        // This VehicleService comes from getVehicleDataSource() and is read only by its getter. It
        // is a different host method and type from the VehicleDataService that
        // getDataSourceProvider supplies to the plugin graph.
        this.getVehicleDataSourceProvider = new Factory<VehicleService>() {
            @Override
            public VehicleService get() {
                VehicleService vehicleDataSource = builder.pluginComponent.getVehicleDataSource();
                if(vehicleDataSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleDataSource;
            }
        };
        // The VehicleCommandEventHandler is read only by its getter.
        this.getVehicleCommandEventHandlerProvider = new Factory<VehicleCommandEventHandler>() {
            @Override
            public VehicleCommandEventHandler get() {
                VehicleCommandEventHandler vehicleCommandEventHandler = builder.pluginComponent.getVehicleCommandEventHandler();
                if(vehicleCommandEventHandler == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleCommandEventHandler;
            }
        };
        // RegionEntitlement is exposed only through its getter. The entitlement chain built later
        // in this method does not use it.
        this.getRegionEntitlementProvider = new Factory<RegionEntitlement>() {
            @Override
            public RegionEntitlement get() {
                RegionEntitlement regionEntitlement = builder.pluginComponent.getRegionEntitlement();
                if(regionEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return regionEntitlement;
            }
        };
        // The SmartAlertController is read only by its getter. AysSmartAlertHelper, built in
        // initialize1, is not given it.
        this.getSmartAlertControllerProvider = new Factory<SmartAlertController>() {
            @Override
            public SmartAlertController get() {
                SmartAlertController smartAlertController = builder.pluginComponent.getSmartAlertController();
                if(smartAlertController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return smartAlertController;
            }
        };
        // The AppShortcutManager and the DevPreferences below are each read only by their own
        // getter.
        this.getAppShortcutManagerProvider = new Factory<AppShortcutManager>() {
            @Override
            public AppShortcutManager get() {
                AppShortcutManager appShortcutManager = builder.pluginComponent.getAppShortcutManager();
                if(appShortcutManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return appShortcutManager;
            }
        };
        this.getDevPreferencesProvider = new Factory<DevPreferences>() {
            @Override
            public DevPreferences get() {
                DevPreferences devPreferences = builder.pluginComponent.getDevPreferences();
                if(devPreferences == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return devPreferences;
            }
        };
        // The Navigator from getRouter() is passed to nearly every presenter and to several
        // injectors. A null router therefore fails the first get() from any of those factories.
        this.getRouterProvider = new Factory<Navigator>() {
            @Override
            public Navigator get() {
                Navigator router = builder.pluginComponent.getRouter();
                if(router == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return router;
            }
        };
        this.getBroadcastManagerProvider = new Factory<BroadcastManager>() {
            @Override
            public BroadcastManager get() {
                BroadcastManager broadcastManager = builder.pluginComponent.getBroadcastManager();
                if(broadcastManager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return broadcastManager;
            }
        };
        // ResourceUtil, QuickViewController and LayoutInflater are host inputs to the
        // PluginAtYourService injector, and each also has its own getter.
        this.getResourceUtilProvider = new Factory<ResourceUtil>() {
            @Override
            public ResourceUtil get() {
                ResourceUtil resourceUtil = builder.pluginComponent.getResourceUtil();
                if(resourceUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return resourceUtil;
            }
        };
        this.getQuickViewControllerProvider = new Factory<QuickViewController>() {
            @Override
            public QuickViewController get() {
                QuickViewController quickViewController = builder.pluginComponent.getQuickViewController();
                if(quickViewController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return quickViewController;
            }
        };
        // The Context is fetched from the host on every get(). Whether each get() returns the same
        // object depends entirely on the host's getContext().
        this.getContextProvider = new Factory<Context>() {
            @Override
            public Context get() {
                Context context = builder.pluginComponent.getContext();
                if(context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };
        this.getLayoutInflaterProvider = new Factory<LayoutInflater>() {
            @Override
            public LayoutInflater get() {
                LayoutInflater layoutInflater = builder.pluginComponent.getLayoutInflater();
                if(layoutInflater == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return layoutInflater;
            }
        };
        // Passes through whatever OptionalValue the host gives, including an empty one. Only a
        // null wrapper throws.
        this.getSelectedVehicleProvider = new Factory<OptionalValue<Vehicle>>() {
            @Override
            public OptionalValue<Vehicle> get() {
                OptionalValue<Vehicle> selectedVehicle = builder.pluginComponent.getSelectedVehicle();
                if(selectedVehicle == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return selectedVehicle;
            }
        };
        // The BLE data helper, command service helper, connect service helper, Bluetooth receiver,
        // BLE data source and BLE command helper providers are each read only by their own getter.
        // No plugin object here is built from them.
        this.getBleDataHelperProvider = new Factory<BleDataHelper>() {
            @Override
            public BleDataHelper get() {
                BleDataHelper bleDataHelper = builder.pluginComponent.getBleDataHelper();
                if(bleDataHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleDataHelper;
            }
        };
        this.getBleCommandServiceHelperProvider = new Factory<BleCommandServiceHelper>() {
            @Override
            public BleCommandServiceHelper get() {
                BleCommandServiceHelper bleCommandServiceHelper = builder.pluginComponent.getBleCommandServiceHelper();
                if(bleCommandServiceHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleCommandServiceHelper;
            }
        };
        this.getBleConnectServiceHelperProvider = new Factory<BleConnectServiceHelper>() {
            @Override
            public BleConnectServiceHelper get() {
                BleConnectServiceHelper bleConnectServiceHelper = builder.pluginComponent.getBleConnectServiceHelper();
                if(bleConnectServiceHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleConnectServiceHelper;
            }
        };
        this.getBluetoothBroadcastReceiverProvider = new Factory<BluetoothBroadcastReceiver>() {
            @Override
            public BluetoothBroadcastReceiver get() {
                BluetoothBroadcastReceiver bluetoothBroadcastReceiver = builder.pluginComponent.getBluetoothBroadcastReceiver();
                if(bluetoothBroadcastReceiver == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bluetoothBroadcastReceiver;
            }
        };
        this.getBleDatasourceProvider = new Factory<BleDataSource>() {
            @Override
            public BleDataSource get() {
                BleDataSource bleDatasource = builder.pluginComponent.getBleDatasource();
                if(bleDatasource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleDatasource;
            }
        };
        // Despite its name, this field is typed CommandFactory, obtained from
        // getBleCommandHelper().
        this.getBleCommandHelperProvider = new Factory<CommandFactory>() {
            @Override
            public CommandFactory get() {
                CommandFactory bleCommandHelper = builder.pluginComponent.getBleCommandHelper();
                if(bleCommandHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return bleCommandHelper;
            }
        };
        this.getVehicleFacadeProvider = new Factory<ChargeControlService>() {
            @Override
            public ChargeControlService get() {
                ChargeControlService vehicleFacade = builder.pluginComponent.getVehicleFacade();
                if(vehicleFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return vehicleFacade;
            }
        };
        // The DateTimeFormatHelper is the first input to RefreshSectionPresenter_Factory, whatever
        // the field name suggests.
        this.getStringFormatterUtilProvider = new Factory<DateTimeFormatHelper>() {
            @Override
            public DateTimeFormatHelper get() {
                DateTimeFormatHelper stringFormatterUtil = builder.pluginComponent.getStringFormatterUtil();
                if(stringFormatterUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return stringFormatterUtil;
            }
        };
        // Only a null list is rejected. An empty vehicle list is returned as is.
        this.vehiclesProvider = new Factory<List<? extends Vehicle>>() {
            @Override
            public List<? extends Vehicle> get() {
                List<? extends Vehicle> list = builder.pluginComponent.vehicles();
                if(list == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return list;
            }
        };
        // The PermissionFacade is passed to AtYourServiceFragmentPresenter and to
        // AysSmartAlertHelper.
        this.getPermissionFacadeProvider = new Factory<PermissionFacade>() {
            @Override
            public PermissionFacade get() {
                PermissionFacade permissionFacade = builder.pluginComponent.getPermissionFacade();
                if(permissionFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return permissionFacade;
            }
        };
        this.preferredDealerFacadeProvider = new Factory<PreferredDealerFacade>() {
            @Override
            public PreferredDealerFacade get() {
                PreferredDealerFacade preferredDealerFacade = builder.pluginComponent.preferredDealerFacade();
                if(preferredDealerFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return preferredDealerFacade;
            }
        };
        // This is the SharedPreferenceFacade that AysSdkHelper receives. The default facade
        // further down is not used by any plugin factory.
        this.getSharedPreferenceFacadeProvider = new Factory<SharedPreferenceFacade>() {
            @Override
            public SharedPreferenceFacade get() {
                SharedPreferenceFacade sharedPreferenceFacade = builder.pluginComponent.getSharedPreferenceFacade();
                if(sharedPreferenceFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return sharedPreferenceFacade;
            }
        };
        // CountryConfigUtil is a direct input to AtYourServiceFragmentPresenter.
        this.getCountryConfigUtilProvider = new Factory<CountryConfigUtil>() {
            @Override
            public CountryConfigUtil get() {
                CountryConfigUtil countryConfigUtil = builder.pluginComponent.getCountryConfigUtil();
                if(countryConfigUtil == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return countryConfigUtil;
            }
        };
        this.getDefaultSharedPreferenceFacadeProvider = new Factory<SharedPreferenceFacade>() {
            @Override
            public SharedPreferenceFacade get() {
                SharedPreferenceFacade defaultSharedPreferenceFacade = builder.pluginComponent.getDefaultSharedPreferenceFacade();
                if(defaultSharedPreferenceFacade == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return defaultSharedPreferenceFacade;
            }
        };
        // The six ProductsAlertCondition providers that start here are each read only by their own
        // getter. None of them feeds the upsell or offer entitlements, which are derived from the
        // auth manager, the selected vehicle and the data source.
        this.getWifiServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition wifiServiceEntitlement = builder.pluginComponent.getWifiServiceEntitlement();
                if(wifiServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return wifiServiceEntitlement;
            }
        };
        this.getTheftServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition theftServiceEntitlement = builder.pluginComponent.getTheftServiceEntitlement();
                if(theftServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return theftServiceEntitlement;
            }
        };
        this.getDiagnosticReportsServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition diagnosticReportsServiceEntitlement = builder.pluginComponent.getDiagnosticReportsServiceEntitlement();
                if(diagnosticReportsServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return diagnosticReportsServiceEntitlement;
            }
        };
        this.getDiagnosticAlertServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition diagnosticAlertServiceEntitlement = builder.pluginComponent.getDiagnosticAlertServiceEntitlement();
                if(diagnosticAlertServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return diagnosticAlertServiceEntitlement;
            }
        };
        this.getProactiveAlertServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition proactiveAlertServiceEntitlement = builder.pluginComponent.getProactiveAlertServiceEntitlement();
                if(proactiveAlertServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return proactiveAlertServiceEntitlement;
            }
        };
        this.getDealerMaintenanceServiceEntitlementProvider = new Factory<ProductsAlertCondition>() {
            @Override
            public ProductsAlertCondition get() {
                ProductsAlertCondition dealerMaintenanceServiceEntitlement = builder.pluginComponent.getDealerMaintenanceServiceEntitlement();
                if(dealerMaintenanceServiceEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return dealerMaintenanceServiceEntitlement;
            }
        };
        // Hands this component to InstanceFactory.create while the constructor is still
        // running. At that point initialize1 has not run, so many fields of the component it
        // receives are still null until the constructor returns.
        this.pluginComponentProvider = InstanceFactory.create(this);
        // Casting through the raw MembersInjector type lets the single Injectors.NoOp instance
        // serve as the supertype injector for a Fragment. The same pattern repeats below for
        // Presenter, RecyclerView, InfoBlock, PagerAdapter, DashboardCardBase and RelativeLayout supertypes.
        this.baseFragmentMembersInjector = FragmentInjectorFactory.create((MembersInjector<Fragment>) (MembersInjector) Injectors.NoOp.INSTANCE, this.pluginComponentProvider);
        // The time source depends only on the host data source. It is stored on the holder rather
        // than in a local, and in this class only the next statement reads it back.
        this.com_gm_gemini_plugin_common_resources_refresh_Proxy.provider = CommandTimeSource_Factory.create(this.getDataSourceProvider);
        // The refresh presenter combines the date-time formatter with the time source just stored.
        // Its sole consumer is the refreshable fragment injector on the next line.
        this.updatedTimePresenterProvider = RefreshSectionPresenter_Factory.create(this.getStringFormatterUtilProvider,
                this.com_gm_gemini_plugin_common_resources_refresh_Proxy.provider);
        // Gets the NoOp instance as its supertype injector, not baseFragmentMembersInjector.
        // Injecting a RefreshableFragment through this overload therefore involves only
        // RefreshableFragmentMembersInjector and the refresh presenter provider.
        this.pullToRefreshFragmentMembersInjector = RefreshableFragmentMembersInjector.create((MembersInjector<Fragment>) (MembersInjector) Injectors.NoOp.INSTANCE, this.updatedTimePresenterProvider);
        // Builds the IntentLauncher from Context. It is stored under the name
        // androidSystemUtilProvider and given only to AtYourServiceFragmentPresenter.
        this.androidSystemUtilProvider = IntentLauncherFactory.create(this.getContextProvider);
        // Starts the entitlement chain. DemoModeManager becomes an AuthState, then an
        // OnStarEnabledCondition, then a VehicleServiceBase (adding the selected vehicle and data
        // source), then a VehicleStateProvider, and finally an UpsellAysEntitlement. Each step
        // reads the field assigned just before it, so these statements must stay in this order.
        this.authenticatedUserEntitlementProvider = AuthenticationModule.create(this.getAuthManagerProvider);
        this.onStarScopedUserEntitlementProvider = OnStarEnabledConditionFactory.create(this.authenticatedUserEntitlementProvider);
        this.onStarVehicleEntitlementProvider = VehicleServiceBaseFactory.create(this.getSelectedVehicleProvider, this.onStarScopedUserEntitlementProvider,
                this.getDataSourceProvider);
        this.basicPlanEntitlementProvider = VehicleStateProviderFactory.create(this.onStarVehicleEntitlementProvider);
        // The upsell entitlement takes the basic plan provider, the selected vehicle, the
        // AuthState and the data source. It is passed to AtYourServiceFragmentPresenter and to the
        // PluginAtYourService injector.
        this.upsellAysEntitlementProvider = UpsellAysEntitlementFactory.create(this.basicPlanEntitlementProvider, this.getSelectedVehicleProvider,
                this.authenticatedUserEntitlementProvider, this.getDataSourceProvider);
        // AysDataHelper is one of the providers wrapped in ProviderFactory.scoped. Its only input is the
        // host's unit conversion utility, and it is passed to nearly every presenter below.
        this.aysDataHelperProvider = ProviderFactory.scoped(AysDataHelper_Factory.create(this.getUnitConversionUtilProvider));
        // The module is read from the builder now and kept inside the factory. Replacing the
        // builder's module after build() therefore has no effect here. Host-backed providers
        // behave differently: they read builder.pluginComponent again on every get().
        this.getServiceApplicationProvider = ProviderFactory.scoped(PluginAtYourServiceModule_GetServiceApplicationFactory.create(builder.pluginAtYourServiceModule,
                this.getApplicationProvider));
        // Despite its name, this builds a NetworkProvider from Context and the account data
        // source. It is not wrapped in ProviderFactory.scoped.
        this.accountServiceHelperProvider = NetworkFactory.create(this.getContextProvider, this.getAccountDataSourceProvider);
        // The DeviceInfo provider is a bare factory over Context. Both the account details and SDK
        // providers take it.
        this.androidDeviceUtilsProvider = DeviceInfoFactory.create(this.getContextProvider);
        // Takes exactly the same four inputs as the AysSdk provider below: service application,
        // network provider, build configuration and device info. Both are wrapped in
        // ProviderFactory.scoped.
        this.getAysAccountDetailsProvider = ProviderFactory.scoped(PluginAtYourServiceModule_GetAysAccountDetailsProviderFactory.create(builder.pluginAtYourServiceModule,
                this.getServiceApplicationProvider, this.accountServiceHelperProvider, this.getBuildConfigurationProvider,
                this.androidDeviceUtilsProvider));
        // Everything SDK-related in the plugin flows from here. The AysSdk goes to
        // AysServiceHelper, which feeds AysSdkHelper, which in turn feeds the saved offers,
        // favorite POI and tracking helpers and many presenters.
        this.getAysSdkProvider = ProviderFactory.scoped(PluginAtYourServiceModule_GetAysSdkFactory.create(builder.pluginAtYourServiceModule,
                this.getServiceApplicationProvider, this.accountServiceHelperProvider, this.getBuildConfigurationProvider,
                this.androidDeviceUtilsProvider));
        // AysServiceHelper is not wrapped in ProviderFactory.scoped. The same bare factory is handed to
        // both AysSdkHelper and UserProfileHelper.
        this.aysServiceHelperProvider = AysServiceHelper_Factory.create(this.getAysSdkProvider, this.getGeminiNotificationManagerProvider);
        // AysSdkHelper joins the data helper, the service helper and the non-default
        // SharedPreferenceFacade. It is wrapped in ProviderFactory.scoped, and the same wrapped
        // provider is passed to every consumer below.
        this.aysSdkHelperProvider = ProviderFactory.scoped(AysSdkHelper_Factory.create(this.aysDataHelperProvider, this.aysServiceHelperProvider,
                this.getSharedPreferenceFacadeProvider));
        // Saved offers and favorite POIs are each built from the AysSdkHelper provider alone. Both
        // are wrapped in ProviderFactory.scoped.
        this.savedOffersHelperProvider = ProviderFactory.scoped(SavedOffersHelper_Factory.create(this.aysSdkHelperProvider));
        this.favoritePoisHelperProvider = ProviderFactory.scoped(FavoritePoisHelper_Factory.create(this.aysSdkHelperProvider));
        // UserProfileHelper combines the bare service helper with the saved offers and favorite
        // POI providers. It must come after both, since it reads their fields.
        this.userProfileHelperProvider = ProviderFactory.scoped(UserProfileHelper_Factory.create(this.aysServiceHelperProvider,
                this.savedOffersHelperProvider, this.favoritePoisHelperProvider));
        // TrackingUtil is not wrapped in ProviderFactory.scoped. It is passed to most presenters and to
        // TrackingImpressionHelper.
        this.trackingUtilProvider = TrackingUtil_Factory.create(this.aysSdkHelperProvider);
        // Built from Context and the data source. The prompt util goes to three presenters and
        // three injectors: the AtYourServiceFragment, OfferDetailFragment and
        // SponsoredOffersFragment pairs.
        this.driverDistractionPromptUtilProvider = DriverDistractionPromptUtil_Factory.create(this.getContextProvider, this.getDataSourceProvider);
        // Arguments are positional and follow the create signature: supertype injector, router,
        // data source, country config, intent launcher, upsell entitlement, data helper, account
        // details, user profile, tracking, SDK helper, permissions, observable utils and prompt
        // util. ObservableUtilsFactory.create() is called inline here, and again for the offer
        // detail and sponsored offers presenters, instead of being kept in a field.
        this.atYourServiceFragmentPresenterProvider = AtYourServiceFragmentPresenter_Factory.create((MembersInjector<AtYourServiceFragmentPresenter>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.getRouterProvider, this.getDataSourceProvider, this.getCountryConfigUtilProvider, this.androidSystemUtilProvider,
                this.upsellAysEntitlementProvider, this.aysDataHelperProvider, this.getAysAccountDetailsProvider,
                this.userProfileHelperProvider, this.trackingUtilProvider, this.aysSdkHelperProvider, this.getPermissionFacadeProvider,
                ObservableUtilsFactory.create(), this.driverDistractionPromptUtilProvider);
        // ProgressDialogUtil is built from Context alone and passed to ten factories. These are
        // mostly fragment and info block injectors, plus the smart alert shim presenter.
        this.progressDialogUtilProvider = ProgressDialogUtil_Factory.create(this.getContextProvider);
        // The fragment injector receives the presenter factory built above, not a presenter
        // instance. It also gets the router, progress dialog util and prompt util, so it depends
        // on all four of those fields having been set earlier in this method.
        this.atYourServiceFragmentMembersInjector = AtYourServiceFragment_MembersInjector.create((MembersInjector<Fragment>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.atYourServiceFragmentPresenterProvider, this.getRouterProvider, this.progressDialogUtilProvider,
                this.driverDistractionPromptUtilProvider);
    }

    /**
     * Continues the graph that initialize started and reads many of its fields. It must therefore
     * run second, as the constructor does.
     */
    private void initialize1(final Builder builder) {
        // The quick view injector uses a RelativeLayout supertype, and its presenter factory takes
        // no inputs. It is the only view injector here with no provider from this class.
        this.atYourServiceQuickViewMembersInjector = AtYourServiceQuickView_MembersInjector.create((MembersInjector<RelativeLayout>) (MembersInjector) Injectors.NoOp.INSTANCE,
                AtYourServiceQuickViewPresenter_Factory.create());
        // The Picasso provider reads the module that was captured at construction. It is not
        // wrapped in ProviderFactory.scoped, yet the same provider is shared by the pager adapter, the
        // info blocks and the recycler views.
        this.getPicassoProvider = PluginAtYourServiceModule_GetPicassoFactory.create(builder.pluginAtYourServiceModule,
                this.getContextProvider);
        // The pager adapter injector takes Context and the unscoped Picasso provider. It has no
        // presenter.
        this.aysViewPagerAdapterMembersInjector = AysViewPagerAdapter_MembersInjector.create((MembersInjector<PagerAdapter>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.getContextProvider, this.getPicassoProvider);
        // The featured category and featured location presenters take the same three inputs:
        // router, data helper and tracking util. Their injectors both use the
        // AysViewPagerInfoBlock supertype.
        this.featuredCategoryInfoBlockPresenterProvider = FeaturedCategoryInfoBlockPresenter_Factory.create(this.getRouterProvider,
                this.aysDataHelperProvider, this.trackingUtilProvider);
        this.featuredCategoryInfoBlockMembersInjector = FeaturedCategoryInfoBlock_MembersInjector.create((MembersInjector<AysViewPagerInfoBlock>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.featuredCategoryInfoBlockPresenterProvider);
        // The LocationFinder is built from Context with no wrapping. All six of its consumers
        // receive this same bare factory.
        this.locationFinderProvider = LocationFinderFactory.create(this.getContextProvider);
        // The favorite locations presenter takes the user profile helper rather than AysSdkHelper
        // directly. It also takes the location finder and data source.
        this.favoriteLocationsFragmentPresenterProvider = FavoriteLocationsFragmentPresenter_Factory.create((MembersInjector<FavoriteLocationsFragmentPresenter>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.getRouterProvider, this.userProfileHelperProvider, this.aysDataHelperProvider, this.trackingUtilProvider,
                this.locationFinderProvider, this.getDataSourceProvider);
        this.favoriteLocationsFragmentMembersInjector = FavoriteLocationsFragment_MembersInjector.create((MembersInjector<Fragment>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.favoriteLocationsFragmentPresenterProvider, this.progressDialogUtilProvider);
        this.featuredLocationInfoBlockPresenterProvider = FeaturedLocationInfoBlockPresenter_Factory.create(this.getRouterProvider,
                this.aysDataHelperProvider, this.trackingUtilProvider);
        this.featuredLocationInfoBlockMembersInjector = FeaturedLocationInfoBlock_MembersInjector.create((MembersInjector<AysViewPagerInfoBlock>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.featuredLocationInfoBlockPresenterProvider);
        // The featured offer presenter adds the location finder, data source and SDK helper to the
        // usual router, data helper and tracking inputs. Its injector uses the InfoBlock
        // supertype, unlike the category and location blocks above.
        this.featuredOfferInfoBlockPresenterProvider = FeaturedOfferInfoBlockPresenter_Factory.create(this.getRouterProvider,
                this.locationFinderProvider, this.getDataSourceProvider, this.aysDataHelperProvider, this.trackingUtilProvider,
                this.aysSdkHelperProvider);
        this.featuredOfferInfoBlockMembersInjector = FeaturedOfferInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.featuredOfferInfoBlockPresenterProvider);
        // Like several presenter factories here, the settings presenter takes no supertype
        // injector argument. Its inputs are data source, user profile, event bus, router and
        // tracking util.
        this.atYourServiceSettingsFragmentPresenterProvider = AtYourServiceSettingsFragmentPresenter_Factory.create(this.getDataSourceProvider,
                this.userProfileHelperProvider, this.getEventBusProvider, this.getRouterProvider, this.trackingUtilProvider);
        this.atYourServiceSettingsFragmentMembersInjector = AtYourServiceSettingsFragment_MembersInjector.create((MembersInjector<Fragment>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.atYourServiceSettingsFragmentPresenterProvider, this.progressDialogUtilProvider);
        // The offer detail presenter takes the observable utils inline and the driver distraction
        // prompt util. Its fragment injector receives the prompt util too.
        this.offerDetailFragmentPresenterProvider = OfferDetailFragmentPresenter_Factory.create((MembersInjector<OfferDetailFragmentPresenter>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.aysDataHelperProvider, this.aysSdkHelperProvider, this.getRouterProvider, this.trackingUtilProvider, ObservableUtilsFactory.create(),
                this.driverDistractionPromptUtilProvider);
        this.offerDetailFragmentMembersInjector = OfferDetailFragment_MembersInjector.create((MembersInjector<Fragment>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.offerDetailFragmentPresenterProvider, this.driverDistractionPromptUtilProvider);
        // AysAndroidSystemUtil is built from Context and the router. It is a separate object from
        // the IntentLauncher in androidSystemUtilProvider, and both detail info block presenters
        // use it.
        this.aysAndroidSystemUtilProvider = AysAndroidSystemUtil_Factory.create((MembersInjector<AysAndroidSystemUtil>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.getContextProvider, this.getRouterProvider);
        // Despite its name, scheduleServiceRouterProvider wraps the EventBus in a BusWrapper. It
        // must be assigned before the offer detail and POI detail info block presenters that read
        // it.
        this.scheduleServiceRouterProvider = BusWrapperFactory.create(this.getEventBusProvider);
        // The offer detail info block presenter needs the user profile helper,
        // AysAndroidSystemUtil and the BusWrapper as well as the router, data helper and tracking.
        // Its injector adds Picasso and the progress dialog util.
        this.offerDetailInfoBlockPresenterProvider = OfferDetailInfoBlockPresenter_Factory.create((MembersInjector<OfferDetailInfoBlockPresenter>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.getRouterProvider, this.aysDataHelperProvider, this.userProfileHelperProvider, this.trackingUtilProvider,
                this.aysAndroidSystemUtilProvider, this.scheduleServiceRouterProvider);
        this.offerDetailInfoBlockMembersInjector = OfferDetailInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.offerDetailInfoBlockPresenterProvider, this.getPicassoProvider, this.progressDialogUtilProvider);
        // The offer recycler presenter depends on the data helper alone.
        this.offerRecyclerViewPresenterProvider = OfferRecyclerViewPresenter_Factory.create(this.aysDataHelperProvider);
        // Tracking impressions flow from TrackingUtil and the data source into
        // TrackingImpressionHelper, and then into TrackingImpressionDelegate. The offer and POI
        // recycler view injectors share that delegate provider.
        this.trackingImpressionHelperProvider = TrackingImpressionHelper_Factory.create(this.trackingUtilProvider,
                this.getDataSourceProvider);
        this.trackingImpressionDelegateProvider = TrackingImpressionDelegate_Factory.create(this.trackingImpressionHelperProvider);
        this.offerRecyclerViewMembersInjector = OfferRecyclerView_MembersInjector.create((MembersInjector<RecyclerView>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.getPicassoProvider, this.offerRecyclerViewPresenterProvider, this.trackingImpressionDelegateProvider);
        // The controller depends only on the router and is used only by the PluginAtYourService
        // injector.
        this.pluginAtYourServiceControllerProvider = PluginAtYourServiceController_Factory.create(this.getRouterProvider);
        // OfferPolicyFactory takes the selected vehicle, the AuthState and the data source.
        // VehicleServiceBaseFactory, by contrast, takes the OnStar-scoped condition as its second
        // input.
        this.aysEntitlementProvider = OfferPolicyFactory.create(this.getSelectedVehicleProvider, this.authenticatedUserEntitlementProvider,
                this.getDataSourceProvider);
        // AysSmartAlertHelper is not wrapped in ProviderFactory.scoped. It is used only by the plugin
        // injector.
        this.aysSmartAlertHelperProvider = AysSmartAlertHelper_Factory.create(this.aysEntitlementProvider, this.getEventBusProvider,
                this.aysSdkHelperProvider, this.locationFinderProvider, this.getPermissionFacadeProvider, this.getDataSourceProvider);
        // The plugin injector uses the DashboardCardBase supertype and takes eight providers.
        // These are controller, quick view controller, layout inflater, resource util, AYS
        // entitlement, upsell entitlement, auth manager and smart alert helper. The smart alert
        // helper above must be assigned before this line.
        this.pluginAtYourServiceMembersInjector = PluginAtYourService_MembersInjector.create((MembersInjector<DashboardCardBase>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.pluginAtYourServiceControllerProvider, this.getQuickViewControllerProvider, this.getLayoutInflaterProvider,
                this.getResourceUtilProvider, this.aysEntitlementProvider, this.upsellAysEntitlementProvider, this.getAuthManagerProvider,
                this.aysSmartAlertHelperProvider);
        // The POI detail fragment presenter needs only the data helper, router and tracking util.
        // Its injector gets nothing else.
        this.poiDetailFragmentPresenterProvider = PoiDetailFragmentPresenter_Factory.create((MembersInjector<PoiDetailFragmentPresenter>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.aysDataHelperProvider, this.getRouterProvider, this.trackingUtilProvider);
        this.poiDetailFragmentMembersInjector = PoiDetailFragment_MembersInjector.create((MembersInjector<Fragment>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.poiDetailFragmentPresenterProvider);
        // The SessionManager combines the selected vehicle with the OnStar-scoped user condition.
        // It is stored as the send-to-navigation field and read only by the next presenter.
        this.sendToNavigationSupportedEntitlementProvider = SessionManagerFactory.create(this.getSelectedVehicleProvider,
                this.onStarScopedUserEntitlementProvider);
        // The POI detail info block presenter has the longest input list in initialize1. It takes
        // data helper, session manager, user profile, account details, an inline phone number
        // formatter, system util, tracking, event bus and the BusWrapper, in that order.
        this.poiDetailInfoBlockPresenterProvider = PoiDetailInfoBlockPresenter_Factory.create((MembersInjector<PoiDetailInfoBlockPresenter>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.aysDataHelperProvider, this.sendToNavigationSupportedEntitlementProvider, this.userProfileHelperProvider,
                this.getAysAccountDetailsProvider, PhoneNumberFormatterFactory.create(), this.aysAndroidSystemUtilProvider, this.trackingUtilProvider,
                this.getEventBusProvider, this.scheduleServiceRouterProvider);
        this.poiDetailInfoBlockMembersInjector = PoiDetailInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.poiDetailInfoBlockPresenterProvider, this.getPicassoProvider, this.progressDialogUtilProvider);
        // The POI offers list presenter takes data helper, router, SDK helper and tracking. Its
        // injector adds no other providers.
        this.poiOffersListInfoBlockPresenterProvider = PoiOffersListInfoBlockPresenter_Factory.create(this.aysDataHelperProvider,
                this.getRouterProvider, this.aysSdkHelperProvider, this.trackingUtilProvider);
        this.poiOffersListInfoBlockMembersInjector = PoiOffersListInfoBlock_MembersInjector.create((MembersInjector<InfoBlock>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.poiOffersListInfoBlockPresenterProvider);
        // The POI recycler injector takes the unit conversion provider directly, alongside the
        // data helper that already wraps it. It also takes Picasso and the shared impression
        // delegate.
        this.poiRecyclerViewMembersInjector = PoiRecyclerView_MembersInjector.create((MembersInjector<RecyclerView>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.getPicassoProvider, this.aysDataHelperProvider, this.getUnitConversionUtilProvider,
                this.trackingImpressionDelegateProvider);
        // The saved offers presenter reads offers through the user profile helper rather than the
        // saved offers helper provider.
        this.savedOffersFragmentPresenterProvider = SavedOffersFragmentPresenter_Factory.create((MembersInjector<SavedOffersFragmentPresenter>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.getRouterProvider, this.userProfileHelperProvider, this.aysDataHelperProvider, this.trackingUtilProvider);
        this.savedOffersFragmentMembersInjector = SavedOffersFragment_MembersInjector.create((MembersInjector<Fragment>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.savedOffersFragmentPresenterProvider, this.progressDialogUtilProvider);
        // The StringResourceProvider is built from Context here, just before its only consumer,
        // the sponsored categories presenter.
        this.androidResourceUtilProvider = StringResourceProviderFactory.create(this.getContextProvider);
        // The sponsored categories, brands and offers presenters all take the router, location
        // finder, data source, data helper, SDK helper and tracking. Only categories adds string
        // resources, and only offers adds observable utils and the prompt util. Their injectors
        // use the NoResultsMessageViewFragment supertype.
        this.sponsoredCategoriesFragmentPresenterProvider = SponsoredCategoriesFragmentPresenter_Factory.create((MembersInjector<SponsoredCategoriesFragmentPresenter>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.getRouterProvider, this.locationFinderProvider, this.getDataSourceProvider, this.aysDataHelperProvider,
                this.androidResourceUtilProvider, this.aysSdkHelperProvider, this.trackingUtilProvider);
        this.sponsoredCategoriesFragmentMembersInjector = SponsoredCategoriesFragment_MembersInjector.create((MembersInjector<NoResultsMessageViewFragment>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.sponsoredCategoriesFragmentPresenterProvider, this.progressDialogUtilProvider);
        this.sponsoredBrandsFragmentPresenterProvider = SponsoredBrandsFragmentPresenter_Factory.create((MembersInjector<SponsoredBrandsFragmentPresenter>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.getRouterProvider, this.locationFinderProvider, this.getDataSourceProvider, this.aysDataHelperProvider,
                this.aysSdkHelperProvider, this.trackingUtilProvider);
        this.sponsoredBrandsFragmentMembersInjector = SponsoredBrandsFragment_MembersInjector.create((MembersInjector<NoResultsMessageViewFragment>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.sponsoredBrandsFragmentPresenterProvider, this.progressDialogUtilProvider);
        // The sponsored merchants presenter takes only the router and data helper. Its injector
        // uses a plain Fragment supertype, unlike the other sponsored fragments.
        this.sponsoredMerchantsFragmentPresenterProvider = SponsoredMerchantsFragmentPresenter_Factory.create(this.getRouterProvider,
                this.aysDataHelperProvider);
        this.sponsoredMerchantsFragmentMembersInjector = SponsoredMerchantsFragment_MembersInjector.create((MembersInjector<Fragment>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.sponsoredMerchantsFragmentPresenterProvider);
        // The merchants recycler injector takes only Picasso.
        this.sponsoredMerchantsRecyclerViewMembersInjector = SponsoredMerchantsRecyclerView_MembersInjector.create((MembersInjector<RecyclerView>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.getPicassoProvider);
        // In the sponsored offers presenter, the tracking util comes before the SDK helper, the
        // reverse of the sponsored brands presenter. Argument positions follow each factory's own
        // create signature.
        this.sponsoredOffersFragmentPresenterProvider = SponsoredOffersFragmentPresenter_Factory.create((MembersInjector<SponsoredOffersFragmentPresenter>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.getRouterProvider, this.locationFinderProvider, this.getDataSourceProvider, this.aysDataHelperProvider,
                this.trackingUtilProvider, this.aysSdkHelperProvider, ObservableUtilsFactory.create(), this.driverDistractionPromptUtilProvider);
        this.sponsoredOffersFragmentMembersInjector = SponsoredOffersFragment_MembersInjector.create((MembersInjector<NoResultsMessageViewFragment>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.sponsoredOffersFragmentPresenterProvider, this.driverDistractionPromptUtilProvider,
                this.progressDialogUtilProvider);
        // The shim presenter factory is stored on the offer detail proxy object instead of a field
        // of this class. The next statement reads it back from there, so the two must stay in this
        // order.
        this.offerDetailProxy.smartAlertOfferShimPresenterProvider = SmartAlertOfferShimPresenter_Factory.create((MembersInjector<SmartAlertOfferShimPresenter>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.aysDataHelperProvider, this.aysSdkHelperProvider, this.getRouterProvider, this.progressDialogUtilProvider);
        this.smartAlertOfferShimMembersInjector = SmartAlertOfferShim_MembersInjector.create((MembersInjector<Fragment>) (MembersInjector) Injectors.NoOp.INSTANCE,
                this.offerDetailProxy.smartAlertOfferShimPresenterProvider);
        // The ServiceProvider is built last and depends only on the service application provider.
        // Only getAysServiceProvider() reads it.
        this.getAysServiceProvider = ProviderFactory.scoped(PluginAtYourServiceModule_GetAysServiceProviderFactory.create(builder.pluginAtYourServiceModule,
                this.getServiceApplicationProvider));
    }

    /**
     * Each host getter below forwards to its provider, so every call reaches the VehicleComponent
     * again and repeats the null check. A caller that needs one stable object should keep the
     * returned value.
     */
    @Override
    public AccountRepository getAccountDataSource() {
        return this.getAccountDataSourceProvider.get();
    }

    @Override
    public Application getApplication() {
        return this.getApplicationProvider.get();
    }

    @Override
    public DemoModeManager getAuthManager() {
        return this.getAuthManagerProvider.get();
    }

    @Override
    public AccountStore getAuthVault() {
        return this.getAuthVaultProvider.get();
    }

    @Override
    public BleVehicleDataHandler getBleVehicleDataHandler() {
        return this.getBleVehicleDataHandlerProvider.get();
    }

    @Override
    public BuildConfiguration getBuildConfiguration() {
        return this.getBuildConfigurationProvider.get();
    }

    @Override
    public ServiceCache getCachedDataSource() {
        return this.getCachedDataSourceProvider.get();
    }

    /**
     * Returns the VehicleDataService that most plugin presenters also receive, fetched again from
     * the host on this call.
     */
    @Override
    public VehicleDataService getDataSource() {
        return this.getDataSourceProvider.get();
    }

    @Override
    public ThemeProvider defaultThemeProvider() {
        return this.defaultThemeProvider.get();
    }

    @Override
    public EventBus getEventBus() {
        return this.getEventBusProvider.get();
    }

    /**
     * This getter can return null, because its factory passes the host value through without a
     * check.
     */
    @Override
    public String getFacebookAppId() {
        return this.getFacebookAppIdProvider.get();
    }

    @Override
    public DialogPresenter getGeminiNotificationManager() {
        return this.getGeminiNotificationManagerProvider.get();
    }

    @Override
    public GateKeeperUtil getGateKeeperUtil() {
        return this.getGateKeeperUtilProvider.get();
    }

    @Override
    public AuthManager getGateKeeper() {
        return this.getGateKeeperProvider.get();
    }

    @Override
    public Locale getAccountLocale() {
        return this.getAccountLocaleProvider.get();
    }

    @Override
    public Locale getDeviceLocale() {
        return this.getDeviceLocaleProvider.get();
    }

    @Override
    public LogonService getLogonService() {
        return this.getLogonServiceProvider.get();
    }

    @Override
    public LogoffService getLogoffService() {
        return this.getLogoffServiceProvider.get();
    }

    @Override
    public OcSdkConfig getOCSDKConfig() {
        return this.getOCSDKConfigProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return this.getOkHttpClientProvider.get();
    }

    @Override
    public PropulsionTypeHelper getPropulsionTypeHelper() {
        return this.getPropulsionTypeHelperProvider.get();
    }

    @Override
    public RegionCountryConfigUtil getRegionCountryConfigUtil() {
        return this.getRegionCountryConfigUtilProvider.get();
    }

    @Override
    public ClientConfig getFenvovelSDKConfig() {
        return this.getFenvovelSDKConfigProvider.get();
    }

    @Override
    public ClientCacheManager getServiceCacheUtil() {
        return this.getServiceCacheUtilProvider.get();
    }

    @Override
    public ServiceSdkConfig getSelectedServiceSDKConfig() {
        return this.getSelectedServiceSDKConfigProvider.get();
    }

    @Override
    public ServiceSdkConfig getDefaultServiceSDKConfig() {
        return this.getDefaultServiceSDKConfigProvider.get();
    }

    @Override
    public TaskRunner getTaskRunner() {
        return this.getTaskRunnerProvider.get();
    }

    @Override
    public UnitConversionUtil getUnitConversionUtil() {
        return this.getUnitConversionUtilProvider.get();
    }

    @Override
    public UnitOfMeasureStringProvider unitOfMeasureStringProvider() {
        return this.unitOfMeasureStringProvider.get();
    }

    @Override
    public VehicleServiceLauncher vehicleServiceHelper() {
        return this.vehicleServiceHelperProvider.get();
    }

    @Override
    public ThemeResolver getThemeResolver() {
        return this.getThemeResolverProvider.get();
    }

    /**
     * Returns the VehicleService from the host's getVehicleDataSource(). This is not the object
     * getDataSource() returns.
     */
    @Override
    public VehicleService getVehicleDataSource() {
        return this.getVehicleDataSourceProvider.get();
    }

    @Override
    public VehicleCommandEventHandler getVehicleCommandEventHandler() {
        return this.getVehicleCommandEventHandlerProvider.get();
    }

    @Override
    public RegionEntitlement getRegionEntitlement() {
        return this.getRegionEntitlementProvider.get();
    }

    @Override
    public SmartAlertController getSmartAlertController() {
        return this.getSmartAlertControllerProvider.get();
    }

    @Override
    public AppShortcutManager getAppShortcutManager() {
        return this.getAppShortcutManagerProvider.get();
    }

    @Override
    public DevPreferences getDevPreferences() {
        return this.getDevPreferencesProvider.get();
    }

    @Override
    public Navigator getRouter() {
        return this.getRouterProvider.get();
    }

    @Override
    public BroadcastManager getBroadcastManager() {
        return this.getBroadcastManagerProvider.get();
    }

    @Override
    public ResourceUtil getResourceUtil() {
        return this.getResourceUtilProvider.get();
    }

    @Override
    public QuickViewController getQuickViewController() {
        return this.getQuickViewControllerProvider.get();
    }

    @Override
    public Context getContext() {
        return this.getContextProvider.get();
    }

    @Override
    public LayoutInflater getLayoutInflater() {
        return this.getLayoutInflaterProvider.get();
    }

    @Override
    public OptionalValue<Vehicle> getSelectedVehicle() {
        return this.getSelectedVehicleProvider.get();
    }

    @Override
    public BleDataHelper getBleDataHelper() {
        return this.getBleDataHelperProvider.get();
    }

    @Override
    public BleCommandServiceHelper getBleCommandServiceHelper() {
        return this.getBleCommandServiceHelperProvider.get();
    }

    @Override
    public BleConnectServiceHelper getBleConnectServiceHelper() {
        return this.getBleConnectServiceHelperProvider.get();
    }

    @Override
    public BluetoothBroadcastReceiver getBluetoothBroadcastReceiver() {
        return this.getBluetoothBroadcastReceiverProvider.get();
    }

    @Override
    public BleDataSource getBleDatasource() {
        return this.getBleDatasourceProvider.get();
    }

    @Override
    public CommandFactory getBleCommandHelper() {
        return this.getBleCommandHelperProvider.get();
    }

    @Override
    public ChargeControlService getVehicleFacade() {
        return this.getVehicleFacadeProvider.get();
    }

    @Override
    public DateTimeFormatHelper getStringFormatterUtil() {
        return this.getStringFormatterUtilProvider.get();
    }

    /**
     * The list may be empty. Only a null list from the host makes this call throw.
     */
    @Override
    public List<? extends Vehicle> vehicles() {
        return this.vehiclesProvider.get();
    }

    @Override
    public PermissionFacade getPermissionFacade() {
        return this.getPermissionFacadeProvider.get();
    }

    @Override
    public PreferredDealerFacade preferredDealerFacade() {
        return this.preferredDealerFacadeProvider.get();
    }

    /**
     * Returns the facade that AysSdkHelper also uses. getDefaultSharedPreferenceFacade() returns
     * the host's other facade.
     */
    @Override
    public SharedPreferenceFacade getSharedPreferenceFacade() {
        return this.getSharedPreferenceFacadeProvider.get();
    }

    @Override
    public CountryConfigUtil getCountryConfigUtil() {
        return this.getCountryConfigUtilProvider.get();
    }

    @Override
    public SharedPreferenceFacade getDefaultSharedPreferenceFacade() {
        return this.getDefaultSharedPreferenceFacadeProvider.get();
    }

    @Override
    public ProductsAlertCondition getWifiServiceEntitlement() {
        return this.getWifiServiceEntitlementProvider.get();
    }

    @Override
    public ProductsAlertCondition getTheftServiceEntitlement() {
        return this.getTheftServiceEntitlementProvider.get();
    }

    @Override
    public ProductsAlertCondition getDiagnosticReportsServiceEntitlement() {
        return this.getDiagnosticReportsServiceEntitlementProvider.get();
    }

    @Override
    public ProductsAlertCondition getDiagnosticAlertServiceEntitlement() {
        return this.getDiagnosticAlertServiceEntitlementProvider.get();
    }

    @Override
    public ProductsAlertCondition getProactiveAlertServiceEntitlement() {
        return this.getProactiveAlertServiceEntitlementProvider.get();
    }

    @Override
    public ProductsAlertCondition getDealerMaintenanceServiceEntitlement() {
        return this.getDealerMaintenanceServiceEntitlementProvider.get();
    }

    /**
     * Overloads are chosen by the argument's static type at compile time. An AtYourServiceFragment
     * held in a variable typed Injectable comes here and gets only the base fragment injector, not
     * its own presenter.
     */
    @Override
    public void inject(final Injectable injectable) {
        this.baseFragmentMembersInjector.injectMembers(injectable);
    }

    public void inject(final RefreshableFragment refreshableFragment) {
        this.pullToRefreshFragmentMembersInjector.injectMembers(refreshableFragment);
    }

    /**
     * Fills the fragment through the injector built from its presenter factory, the router,
     * progress dialogs and the driver distraction prompt util.
     */
    @Override
    public void inject(final AtYourServiceFragment atYourServiceFragment) {
        this.atYourServiceFragmentMembersInjector.injectMembers(atYourServiceFragment);
    }

    /**
     * Uses the quick view injector, whose presenter factory needs no inputs.
     */
    @Override
    public void inject(final AtYourServiceQuickView atYourServiceQuickView) {
        this.atYourServiceQuickViewMembersInjector.injectMembers(atYourServiceQuickView);
    }

    /**
     * Supplies Context and Picasso to the pager adapter.
     */
    @Override
    public void inject(final AysViewPagerAdapter aysViewPagerAdapter) {
        this.aysViewPagerAdapterMembersInjector.injectMembers(aysViewPagerAdapter);
    }

    @Override
    public void inject(final FeaturedCategoryInfoBlock featuredCategoryInfoBlock) {
        this.featuredCategoryInfoBlockMembersInjector.injectMembers(featuredCategoryInfoBlock);
    }

    @Override
    public void inject(final FavoriteLocationsFragment favoriteLocationsFragment) {
        this.favoriteLocationsFragmentMembersInjector.injectMembers(favoriteLocationsFragment);
    }

    @Override
    public void inject(final FeaturedLocationInfoBlock featuredLocationInfoBlock) {
        this.featuredLocationInfoBlockMembersInjector.injectMembers(featuredLocationInfoBlock);
    }

    @Override
    public void inject(final FeaturedOfferInfoBlock featuredOfferInfoBlock) {
        this.featuredOfferInfoBlockMembersInjector.injectMembers(featuredOfferInfoBlock);
    }

    @Override
    public void inject(final AtYourServiceSettingsFragment atYourServiceSettingsFragment) {
        this.atYourServiceSettingsFragmentMembersInjector.injectMembers(atYourServiceSettingsFragment);
    }

    @Override
    public void inject(final OfferDetailFragment offerDetailFragment) {
        this.offerDetailFragmentMembersInjector.injectMembers(offerDetailFragment);
    }

    @Override
    public void inject(final OfferDetailInfoBlock offerDetailInfoBlock) {
        this.offerDetailInfoBlockMembersInjector.injectMembers(offerDetailInfoBlock);
    }

    @Override
    public void inject(final OfferRecyclerView offerRecyclerView) {
        this.offerRecyclerViewMembersInjector.injectMembers(offerRecyclerView);
    }

    /**
     * Supplies the plugin card with its controller, quick view and layout services, both
     * entitlements, the auth manager and the smart alert helper.
     */
    @Override
    public void inject(final PluginAtYourService pluginAtYourService) {
        this.pluginAtYourServiceMembersInjector.injectMembers(pluginAtYourService);
    }

    @Override
    public void inject(final PoiDetailFragment poiDetailFragment) {
        this.poiDetailFragmentMembersInjector.injectMembers(poiDetailFragment);
    }

    /**
     * Supplies the POI detail info block with its presenter, Picasso and progress dialogs.
     */
    @Override
    public void inject(final PoiDetailInfoBlock poiDetailInfoBlock) {
        this.poiDetailInfoBlockMembersInjector.injectMembers(poiDetailInfoBlock);
    }

    @Override
    public void inject(final PoiOffersListInfoBlock poiOffersListInfoBlock) {
        this.poiOffersListInfoBlockMembersInjector.injectMembers(poiOffersListInfoBlock);
    }

    /**
     * Supplies the POI recycler view with Picasso, the data helper, unit conversion and the
     * tracking impression delegate.
     */
    @Override
    public void inject(final PoiRecyclerView poiRecyclerView) {
        this.poiRecyclerViewMembersInjector.injectMembers(poiRecyclerView);
    }

    @Override
    public void inject(final SavedOffersFragment savedOffersFragment) {
        this.savedOffersFragmentMembersInjector.injectMembers(savedOffersFragment);
    }

    @Override
    public void inject(final SponsoredCategoriesFragment sponsoredCategoriesFragment) {
        this.sponsoredCategoriesFragmentMembersInjector.injectMembers(sponsoredCategoriesFragment);
    }

    @Override
    public void inject(final SponsoredBrandsFragment sponsoredBrandsFragment) {
        this.sponsoredBrandsFragmentMembersInjector.injectMembers(sponsoredBrandsFragment);
    }

    @Override
    public void inject(final SponsoredMerchantsFragment sponsoredMerchantsFragment) {
        this.sponsoredMerchantsFragmentMembersInjector.injectMembers(sponsoredMerchantsFragment);
    }

    /**
     * Supplies the merchants recycler view with Picasso only.
     */
    @Override
    public void inject(final SponsoredMerchantsRecyclerView sponsoredMerchantsRecyclerView) {
        this.sponsoredMerchantsRecyclerViewMembersInjector.injectMembers(sponsoredMerchantsRecyclerView);
    }

    @Override
    public void inject(final SponsoredOffersFragment sponsoredOffersFragment) {
        this.sponsoredOffersFragmentMembersInjector.injectMembers(sponsoredOffersFragment);
    }

    /**
     * Uses the injector whose presenter factory was read from the offer detail proxy in
     * initialize1.
     */
    @Override
    public void inject(final SmartAlertOfferShim smartAlertOfferShim) {
        this.smartAlertOfferShimMembersInjector.injectMembers(smartAlertOfferShim);
    }

    /**
     * The account details, SDK, data helper, SDK helper, favorite POI, saved offers, service
     * provider and user profile getters below all read providers wrapped in ProviderFactory.scoped. The
     * Picasso getter does not.
     */
    @Override
    public AccountDetailsProvider getAysAccountDetailsProvider() {
        return this.getAysAccountDetailsProvider.get();
    }

    @Override
    public AysDataHelper getAysDataHelper() {
        return this.aysDataHelperProvider.get();
    }

    @Override
    public AysSdk getAysSdk() {
        return this.getAysSdkProvider.get();
    }

    @Override
    public AysSdkHelper getAysSdkHelper() {
        return this.aysSdkHelperProvider.get();
    }

    @Override
    public FavoritePoisHelper getFavoritePoisHelper() {
        return this.favoritePoisHelperProvider.get();
    }

    /**
     * Calls the unscoped module factory over Context on each call. Whether the same Picasso comes
     * back each time depends on PluginAtYourServiceModule.
     */
    @Override
    public Picasso getPicasso() {
        return this.getPicassoProvider.get();
    }

    @Override
    public SavedOffersHelper getSavedOffersHelper() {
        return this.savedOffersHelperProvider.get();
    }

    @Override
    public ServiceProvider getAysServiceProvider() {
        return this.getAysServiceProvider.get();
    }

    @Override
    public UserProfileHelper getUserProfileHelper() {
        return this.userProfileHelperProvider.get();
    }

    /**
     * The Builder collects the module and the host component before build(). The host component is
     * required, while the module gets a default when it is missing.
     */
    public static final class Builder {
        /**
         * Read once, during initialize and initialize1, and kept inside the module factories.
         * Changing it after build() does not affect an existing component.
         */
        private PluginAtYourServiceModule pluginAtYourServiceModule;
        /**
         * Read again by every host-backed factory on each get(). Setting a different host on this
         * Builder after build() therefore changes what an existing component returns.
         */
        private VehicleComponent pluginComponent;

        private Builder() {
        }

        /**
         * Each call creates a new component from the same Builder. Two components built this way
         * share the host component reference and, through the default applied here, the same
         * module object.
         */
        public PluginAtYourServiceComponent build() {
            // A missing module is replaced by a new default instance and stored back on the
            // Builder. Later build() calls reuse that instance.
            if(this.pluginAtYourServiceModule == null) {
                this.pluginAtYourServiceModule = new PluginAtYourServiceModule();
            }
            // The host component has no default, so leaving it unset fails here rather than at the
            // first provider get().
            if(this.pluginComponent == null) {
                throw new IllegalStateException("pluginComponent must be set");
            }
            // The constructor runs both initialization passes before returning, so the component
            // is fully wired when the caller receives it.
            return new DaggerPluginAtYourServiceComponent(this);
        }

        /**
         * Rejects null right away with the parameter name as the message, so build() never sees a
         * null that was set explicitly.
         */
        public Builder pluginAtYourServiceModule(PluginAtYourServiceModule pluginAtYourServiceModule) {
            if(pluginAtYourServiceModule == null) {
                throw new NullPointerException("pluginAtYourServiceModule");
            }
            this.pluginAtYourServiceModule = pluginAtYourServiceModule;
            return this;
        }

        /**
         * Setting a null host here throws NullPointerException. Never setting it at all is caught
         * later by build() as IllegalStateException.
         */
        public Builder pluginComponent(VehicleComponent pluginComponent) {
            if(pluginComponent == null) {
                throw new NullPointerException("pluginComponent");
            }
            this.pluginComponent = pluginComponent;
            return this;
        }
    }
}
