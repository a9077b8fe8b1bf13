/*
 * Static provider methods that turn the Application, a Context and the region entitlement into app
 * services. Two SettingsStore instances are built over different private SharedPreferences files.
 * The one named "omnibus" gets the region's plugin order, and the one named "disabled" gets an
 * empty order.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.gm.gemini.GeminiApplication;
import com.gm.gemini.model.Vehicle;

public final class AppModule4 {

  /**
   * Zero-length plugin order, passed to every store that provideDisabledSettings builds.
   */
  private static final String[] emptyStrings = new String[0];

  public static AppInfoProvider provideDataSource(Context context) {
    return new DeviceInfo(context);
  }

  public static ApplicationBase provideApplication(Application application) {
    // The cast throws ClassCastException if the application is not a GeminiApplication.
    return (GeminiApplication) application;
  }

  public static String[] providePluginJson(Context context, RegionEntitlement entitlement) {
    try {
      return new RegionPluginLoader(context).loadPluginOrder(entitlement.getRegion());
    } catch (RegionPluginLoader.LoadException e) {
      // A load failure becomes an unchecked RuntimeException, so callers of this method need no
      // throws clause.
      throw new RuntimeException("error loading default plugin JSON");
    }
  }

  public static PluginCache provideOmnibusSettings(DemoModeManager demoModeService,
      SharedPreferences prefs, AnalyticsTracker analytics, String[] pluginOrder,
      Provider<OptionalValue<Vehicle>> vehicles) {

    return new SettingsStore(demoModeService, prefs, analytics, pluginOrder, vehicles);
  }

  public static SharedPreferences provideOmnibusPrefs(Context context) {
    return context.getSharedPreferences("omnibus", Context.MODE_PRIVATE);
  }

  public static PluginLoader provideDisabledSettings(DemoModeManager demoModeService,
      AnalyticsTracker analytics, Provider<OptionalValue<Vehicle>> vehicles,
      Context context) {
    // Opened on each call; MODE_PRIVATE limits the file to this app.
    SharedPreferences prefs = context.getSharedPreferences("disabled", Context.MODE_PRIVATE);
    return new SettingsStore(demoModeService, prefs, analytics, emptyStrings, vehicles);
  }

  public static ItemRegistry providePluginRegistry(Application application) {
    // Same cast as provideApplication; the registry itself comes from the application, not from
    // this module.
    return ((GeminiApplication) application).getItemRegistry();
  }
}
