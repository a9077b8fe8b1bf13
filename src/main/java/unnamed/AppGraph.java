package unnamed;

import android.app.Application;

import com.gm.gemini.model.UnitOfMeasureStringProvider;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.squareup.okhttp.OkHttpClient;

import java.util.Locale;

/**
 * Exposes the application's shared objects to code that cannot receive them by injection. Some
 * accessor names differ from their return types, e.g. getAuthManager returns AppConfig3 and
 * getGateKeeper returns PreferenceStore. Callers must go by the return type, not the name.
 */
public interface AppGraph 
{
	AppConfig3 getAuthManager();
	Clock getRegionEntitlement();
	VehicleServiceHelper vehicleServiceHelper();
	ServiceSdkConfig getSelectedServiceSDKConfig();
	ServiceSdkConfig getDefaultServiceSDKConfig();
	AuthKeyStore getAuthVault();
	ThemeResolver getThemeResolver();
	ThemeProvider defaultThemeProvider();
	Application getApplication();
	BleVehicleDataHandler getBleVehicleDataHandler();
	AppShortcutManager getAppShortcutManager();
	LogonService getLogonService();
	LogoffService getLogoffService();
	String getFacebookAppId();
	/**
	 * getDataSource and getAccountDataSource both expose AccountRepository-backed objects. Whether
	 * they return one instance depends on how the graph scopes them.
	 */
	AccountRepository getDataSource();
	DiagnosticsRepository getCachedDataSource();
	ServiceTimeOffset getDevPreferences();
	ClientCacheManager getServiceCacheUtil();
	AppConfig2 getOCSDKConfig();
	VehicleCommandEventHandler getVehicleCommandEventHandler();
	TaskRunner getTaskRunner();
	UnitConversionUtil getUnitConversionUtil();
	OkHttpClient getOkHttpClient();
	GateKeeperUtil getGateKeeperUtil();
	SmartAlertController getSmartAlertController();
	EventBus2 getEventBus();
	Locale getAccountLocale();
	Locale getDeviceLocale();
	RegionCountryConfigUtil getRegionCountryConfigUtil();
	PropulsionTypeHelper getPropulsionTypeHelper();
	UnitOfMeasureStringProvider unitOfMeasureStringProvider();
	ApiConfig getFenvovelSDKConfig();
	RecallRepository getBuildConfiguration();
	PreferenceStore getGateKeeper();
	BleStateSource getVehicleDataSource();
	DialogPresenter getGeminiNotificationManager();
	AccountDataSource getAccountDataSource();
}
