/*
 * Builds the app's shared object graph once per process and hands its parts out through many small
 * getters. onCreate first opens the database, then fills a UserSettings from the link scheme
 * string and two resource ids, builds the app graph from six modules, and finally builds the
 * session component around that graph's notification manager. Most getters read straight from
 * appGraph, so they work only after onCreate has run. getVersionName, getItemRegistry and
 * getDataServiceProvider do not touch the graph, and the make and endpoint getters return fixed
 * values.
 */
package com.gm.gemini;

import android.app.Application;
import android.content.pm.PackageManager;

import com.activeandroid.ActiveAndroid;
import com.gm.gemini.model.Make;
import com.squareup.okhttp.OkHttpClient;

import unnamed.AccountVehicleService;
import unnamed.AnalyticsApplication;
import unnamed.AppGraph;
import unnamed.AppGraphComponent;
import unnamed.AppLifecycle;
import unnamed.AppModule6;
import unnamed.AppShortcutManager;
import unnamed.ApplicationBase;
import unnamed.ApplicationModule;
import unnamed.AuthManager;
import unnamed.BuildConfiguration;
import unnamed.ClientConfig;
import unnamed.ComponentGraph;
import unnamed.DashboardComponent;
import unnamed.DemoModeManager;
import unnamed.EventBus;
import unnamed.ItemRegistry;
import unnamed.LocaleModule;
import unnamed.OcSdkConfig;
import unnamed.OcServiceComponent;
import unnamed.OwnerManualServiceComponent;
import unnamed.PluginRegistryImpl;
import unnamed.RegionEntitlement;
import unnamed.ServiceCache;
import unnamed.ServiceEndpoint;
import unnamed.ServiceModule;
import unnamed.ServiceModule2;
import unnamed.ServiceModuleImpl;
import unnamed.SessionComponent;
import unnamed.SessionSource;
import unnamed.TaskRunner;
import unnamed.UniqueIdProvider;
import unnamed.UserSettings;
import unnamed.VehicleDataApplication;
import unnamed.VehicleDataService;
import unnamed.VehicleServiceModule;
import unnamed.VersionProvider;

/**
 * The app process: opens the local database, builds the app graph every screen and service draws
 * on, and holds the plugin registry. It is the build's configuration too: a Chevrolet build
 * talking to the Chevrolet service.
 */
public class GeminiApplication extends Application implements ApplicationBase, BuildConfiguration,
        DashboardComponent, ComponentGraph, AnalyticsApplication, VehicleDataApplication, OcServiceComponent,
        OwnerManualServiceComponent, VersionProvider {

    /**
     * Created with the object, before onCreate, so it is never null; the main screen later
     * iterates the plugins held here.
     */
    private final ItemRegistry itemRegistry = new PluginRegistryImpl();
    /**
     * Null until onCreate assigns it; getters that read it before then throw a
     * NullPointerException.
     */
    private AppGraph appGraph;
    private SessionSource sessionSource;

    @Override
    public void onCreate() {
        super.onCreate();
        // The data store opens its tables when built, so the database comes first.
        ActiveAndroid.initialize(this);
        DemoModeManager.getInstance().context = this;

        // The builder collects plain values that are later passed, through UserSettings, into the
        // config module.
        UserSettings.Builder settings = new UserSettings.Builder();
        settings.locale = getString(R.string.deep_link_scheme);
        settings.retryLimit = R.drawable.notification_icon;
        settings.refreshInterval = R.string.app_name;

        AppGraphComponent.Builder builder = AppGraphComponent.builder();
        builder.applicationModule = new ApplicationModule(this);
        builder.appConfigModule = new AppModule6(new UserSettings(settings, (byte) 0));
        builder.serviceModule = new ServiceModuleImpl();
        builder.networkModule = new ServiceModule2();
        builder.storageModule = new ServiceModule();
        builder.locationModule = new LocaleModule();
        appGraph = new AppGraphComponent(builder, (byte) 0);

        // The notification manager listens on the bus from here on.
        SessionComponent.Builder session = SessionComponent.builder();
        session.sessionModule = new VehicleServiceModule(appGraph.getGeminiNotificationManager());
        sessionSource = new SessionComponent(session, (byte) 0);
    }

    public ItemRegistry getItemRegistry() {
        return itemRegistry;
    }

    @Override
    public SessionSource sessionSource() {
        return sessionSource;
    }

    @Override
    public AppGraph sessionBus() {
        return appGraph;
    }

    @Override
    public VehicleDataService getVehicleDataService() {
        return appGraph.getDataSource();
    }

    @Override
    public Make getBrand() {
        return Make.CHEVROLET;
    }

    @Override
    public Make getBuildVariant() {
        return Make.CHEVROLET;
    }

    @Override
    public Make getDefaultMake() {
        return Make.CHEVROLET;
    }

    @Override
    public Make getMake() {
        return Make.CHEVROLET;
    }

    @Override
    public ServiceEndpoint getEnvironment() {
        return ServiceEndpoint.chevrolet;
    }

    @Override
    public String getVersionName() {
        // Flags of 0 ask the package manager for the basic package record of this app's own
        // package.
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty name is returned, not thrown, so callers always get a String.
            return "";
        }
    }

    @Override
    @Deprecated
    public ServiceCache getServiceCache() {
        return appGraph.getCachedDataSource();
    }

    @Override
    public TaskRunner getHotspotProvider() {
        return appGraph.getTaskRunner();
    }

    @Override
    public ClientConfig getCommandProvider() {
        return appGraph.getSelectedServiceSDKConfig();
    }

    @Override
    public AuthManager getAccountStore() {
        return appGraph.getGateKeeper();
    }

    @Override
    public EventBus getLocationProvider() {
        return appGraph.getEventBus();
    }

    @Override
    public AppLifecycle getDataServiceProvider() {
        // Each call returns a new object around this application rather than a shared one.
        return new UniqueIdProvider(this);
    }

    @Override
    public RegionEntitlement getTripProvider() {
        return appGraph.getRegionEntitlement();
    }

    @Override
    public AppShortcutManager getUnitSetProvider() {
        return appGraph.getAppShortcutManager();
    }

    @Override
    public ClientConfig getCommandStatusProvider() {
        return appGraph.getFenvovelSDKConfig();
    }

    /**
     * Same data source object as getVehicleDataService, returned under another interface.
     */
    @Override
    public AccountVehicleService getVehicleService() {
        return appGraph.getDataSource();
    }

    @Override
    public String getApiBaseUrl() {
        // Read through the selected config on every call rather than stored, so it matches what
        // getCommandProvider returns at that moment.
        return appGraph.getSelectedServiceSDKConfig().getServiceUrl();
    }

    @Override
    public OcSdkConfig getOCSDKConfig() {
        return appGraph.getOCSDKConfig();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return appGraph.getOkHttpClient();
    }
}
