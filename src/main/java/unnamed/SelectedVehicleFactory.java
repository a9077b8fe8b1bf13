/*
 * Wraps the vehicle service's currently selected vehicle in an OptionalValue. The selection is
 * read on each get, so a later call can return a different vehicle.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class SelectedVehicleFactory implements Factory {
  private final ConfigModule module;
  private final Provider<VehicleDataService> sessionProvider;

  @Override
  public final Object get() {
    OptionalValue result = OptionalValue.of(sessionProvider.get().getSelectedVehicle());
    // This checks the wrapper, not the vehicle. How a missing vehicle is handled is left to
    // OptionalValue.of.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  private SelectedVehicleFactory(ConfigModule module,
      Provider<VehicleDataService> sessionProvider) {
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static Factory<OptionalValue<Vehicle>> create(ConfigModule module,
      Provider<VehicleDataService> sessionProvider) {
    return new SelectedVehicleFactory(module, sessionProvider);
  }
}
