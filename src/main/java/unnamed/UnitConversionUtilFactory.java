/*
 * Builds a new UnitConversionUtil on each get() from the Application, an AccountRepository and a
 * UnitPreferences, fetched from their providers in that order. AccountDataSourceFactory hands out
 * the AccountRepository type from the VehicleDataService provider. So conversions may read the
 * same store as other AccountRepository users if that provider is scoped.
 */
package unnamed;

import android.app.Application;

public final class UnitConversionUtilFactory implements Factory<UnitConversionUtil> {
  private final AppModule6 module;

  private final Provider<Application> applicationProvider;

  private final Provider<AccountRepository> dataSourceProvider;

  private final Provider<UnitPreferences> unitSetStoreProvider;

  @Override
  public UnitConversionUtil get() {
    // Provider results go to the constructor unchanged and in parameter order.
    return new UnitConversionUtil(applicationProvider.get(), dataSourceProvider.get(), unitSetStoreProvider.get());
  }

  private UnitConversionUtilFactory(AppModule6 module,
      Provider<Application> applicationProvider,
      Provider<AccountRepository> dataSourceProvider,
      Provider<UnitPreferences> unitSetStoreProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert unitSetStoreProvider != null;
    this.unitSetStoreProvider = unitSetStoreProvider;
  }

  public static Factory<UnitConversionUtil> create(AppModule6 module,
      Provider<Application> applicationProvider,
      Provider<AccountRepository> dataSourceProvider,
      Provider<UnitPreferences> unitSetStoreProvider) {
    return new UnitConversionUtilFactory(module, applicationProvider, dataSourceProvider, unitSetStoreProvider);
  }
}
