/*
 * Builds a new VehicleServiceLauncher on each get from the application, a VehicleService and
 * VehicleIntentExtras, each read from its provider at call time. The factory can only be made
 * through the static create, and it keeps the AppModule6 it was given alongside the three
 * providers.
 */
package unnamed;

import android.app.Application;

public final class VehicleServiceLauncherFactory implements Factory {
  private final AppModule6 module;
  private final Provider<Application> applicationProvider;
  private final Provider<VehicleService> vehicleServiceProvider;
  private final Provider<VehicleIntentExtras> intentExtrasProvider;

  @Override
  public final Object get() {
    // Java evaluates the arguments left to right, so the application provider is queried first,
    // then the vehicle service, then the intent extras.
    return new VehicleServiceLauncher(applicationProvider.get(),
        vehicleServiceProvider.get(),
        intentExtrasProvider.get());
  }

  private VehicleServiceLauncherFactory(AppModule6 module,
      Provider<Application> applicationProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<VehicleIntentExtras> intentExtrasProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert vehicleServiceProvider != null;
    this.vehicleServiceProvider = vehicleServiceProvider;
    assert intentExtrasProvider != null;
    this.intentExtrasProvider = intentExtrasProvider;
  }

  public static Factory<VehicleServiceLauncher> create(AppModule6 module,
      Provider<Application> applicationProvider,
      Provider<VehicleService> vehicleServiceProvider,
      Provider<VehicleIntentExtras> intentExtrasProvider) {
    return new VehicleServiceLauncherFactory(module, applicationProvider, vehicleServiceProvider, intentExtrasProvider);
  }
}
