/*
 * Builds the settings store backed by the private "disabled" preferences file, with an empty
 * plugin order. Each get call resolves the demo-mode manager, the analytics tracker and the
 * Context, then asks AppModule4 for a new store.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.model.Vehicle;

public final class DisabledSettingsFactory implements Factory<PluginLoader> {
  private final AppModule4 module;
  private final Provider<DemoModeManager> demoModeManagerProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  /**
   * Passed on without being called, so the store itself decides when to ask for the current
   * optional vehicle.
   */
  private final Provider<OptionalValue<Vehicle>> vehiclesProvider;
  private final Provider<Context> contextProvider;

  @Override
  public final PluginLoader get() {
    // Resolution order is demo-mode manager, then analytics, then Context. Each call returns a new
    // SettingsStore, seen here only as a PluginLoader.
    return AppModule4.provideDisabledSettings(demoModeManagerProvider.get(), analyticsProvider.get(),
        vehiclesProvider, contextProvider.get());
  }

  private DisabledSettingsFactory(AppModule4 module, Provider<DemoModeManager> demoModeManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<OptionalValue<Vehicle>> vehiclesProvider,
      Provider<Context> contextProvider) {
    // These checks run only when assertions are enabled. Otherwise null providers are accepted and
    // fail later, inside get.
    assert module != null;
    this.module = module;
    assert demoModeManagerProvider != null;
    this.demoModeManagerProvider = demoModeManagerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert vehiclesProvider != null;
    this.vehiclesProvider = vehiclesProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<PluginLoader> create(AppModule4 module,
      Provider<DemoModeManager> demoModeManagerProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<OptionalValue<Vehicle>> vehiclesProvider, Provider<Context> contextProvider) {
    return new DisabledSettingsFactory(module, demoModeManagerProvider, analyticsProvider, vehiclesProvider,
        contextProvider);
  }
}
