package unnamed;

import android.app.Application;

import com.gm.gemini.model.UnitOfMeasureStringProvider;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.squareup.okhttp.OkHttpClient;

import java.util.Locale;

/**
 * Exposes the application's shared objects to code that cannot receive them by injection. Some
 * accessor names differ from their return types, e.g. getAuthManager returns DemoModeManager and
 * getGateKeeper returns AuthManager. Callers must go by the return type, not the name.
 */
public interface AppGraph 
{
	DemoModeManager getAuthManager();
	RegionEntitlement getRegionEntitlement();
	VehicleServiceLauncher vehicleServiceHelper();
	ServiceSdkConfig getSelectedServiceSDKConfig();
	ServiceSdkConfig getDefaultServiceSDKConfig();
	AccountStore getAuthVault();
	ThemeResolver getThemeResolver();
	ThemeProvider defaultThemeProvider();
	Application getApplication();
	BleVehicleDataHandler getBleVehicleDataHandler();
	AppShortcutManager getAppShortcutManager();
	LogonService getLogonService();
	LogoffService getLogoffService();
	String getFacebookAppId();
	/**
	 * getDataSource and getAccountDataSource may both expose the one data store. Whether they
	 * return one instance depends on how the graph scopes them.
	 */
	VehicleDataService getDataSource();
	ServiceCache getCachedDataSource();
	DevPreferences getDevPreferences();
	ClientCacheManager getServiceCacheUtil();
	OcSdkConfig getOCSDKConfig();
	VehicleCommandEventHandler getVehicleCommandEventHandler();
	TaskRunner getTaskRunner();
	UnitConversionUtil getUnitConversionUtil();
	OkHttpClient getOkHttpClient();
	GateKeeperUtil getGateKeeperUtil();
	SmartAlertController getSmartAlertController();
	EventBus getEventBus();
	Locale getAccountLocale();
	Locale getDeviceLocale();
	RegionCountryConfigUtil getRegionCountryConfigUtil();
	PropulsionTypeHelper getPropulsionTypeHelper();
	UnitOfMeasureStringProvider unitOfMeasureStringProvider();
	ClientConfig getFenvovelSDKConfig();
	BuildConfiguration getBuildConfiguration();
	AuthManager getGateKeeper();
	VehicleService getVehicleDataSource();
	DialogPresenter getGeminiNotificationManager();
	AccountRepository getAccountDataSource();
}
