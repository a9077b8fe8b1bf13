package unnamed;

import android.app.Application;

/**
 * Creates a new ActiveDataStore from the Application on each get(). Whether consumers share
 * one depends on how this factory is wrapped.
 */
public final class DataSourceFactory implements Factory<VehicleDataService> {
  private final AppModule6 module;

  private final Provider<Application> applicationProvider;

  @Override
  public VehicleDataService get() {
    return new ActiveDataStore(applicationProvider.get());
  }

  private DataSourceFactory(AppModule6 module,
      Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<VehicleDataService> create(AppModule6 module,
      Provider<Application> applicationProvider) {
    return new DataSourceFactory(module, applicationProvider);
  }
}
