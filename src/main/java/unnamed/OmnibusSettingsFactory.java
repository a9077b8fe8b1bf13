/*
 * Factory for the main settings store. Each get call resolves the demo-mode manager, the
 * preferences, the analytics tracker and the plugin order, then has AppModule4 build a new
 * SettingsStore, returned as a PluginCache. Unlike DisabledSettingsFactory, this factory takes the
 * preferences from their own provider instead of opening them inside the module method.
 */
package unnamed;

import android.content.SharedPreferences;

import com.gm.gemini.model.Vehicle;

/**
 * This factory creates {@link PluginCache} instances.
 *
 */
public final class OmnibusSettingsFactory implements Factory<PluginCache> {
  private final AppModule4 module;
  private final Provider<DemoModeManager> demoModeManagerProvider;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  /**
   * Supplies the String array of plugin order that the store is built with.
   */
  private final Provider<String[]> pluginsProvider;
  private final Provider<OptionalValue<Vehicle>> vehiclesProvider;

  @Override
  public final PluginCache get() {
    // vehiclesProvider is handed over without being called, so the store looks up the current
    // vehicle later instead of fixing it at construction.
    return AppModule4.provideOmnibusSettings(demoModeManagerProvider.get(), prefsProvider.get(),
        analyticsProvider.get(), pluginsProvider.get(), vehiclesProvider);
  }

  private OmnibusSettingsFactory(AppModule4 module, Provider<DemoModeManager> demoModeManagerProvider,
      Provider<SharedPreferences> prefsProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<String[]> pluginsProvider, Provider<OptionalValue<Vehicle>> vehiclesProvider) {
    // These checks run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert demoModeManagerProvider != null;
    this.demoModeManagerProvider = demoModeManagerProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert pluginsProvider != null;
    this.pluginsProvider = pluginsProvider;
    assert vehiclesProvider != null;
    this.vehiclesProvider = vehiclesProvider;
  }

  public static Factory<PluginCache> create(AppModule4 module,
      Provider<DemoModeManager> demoModeManagerProvider, Provider<SharedPreferences> prefsProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<String[]> pluginsProvider,
      Provider<OptionalValue<Vehicle>> vehiclesProvider) {
    return new OmnibusSettingsFactory(module, demoModeManagerProvider, prefsProvider, analyticsProvider,
        pluginsProvider, vehiclesProvider);
  }
}
