/*
 * Supplies the current Vehicle on demand: each get() call asks the VehicleDataService from the
 * stored provider, so the value is read again on every call rather than cached.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class VehicleProvider implements Factory {
   private final AppModule3 module;
   private final Provider<VehicleDataService> componentProvider;

   @Override
   public final Object get() {
      Vehicle vehicle = this.componentProvider.get().getCurrentVehicle();
      // A null vehicle is rejected with a NullPointerException instead of being handed to the
      // consumer.
      if(vehicle == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return vehicle;
      }
   }

   private VehicleProvider(AppModule3 module, Provider<VehicleDataService> componentProvider) {
      assert module != null;
      this.module = module;
      assert componentProvider != null;
      this.componentProvider = componentProvider;
   }

   public static Factory<Vehicle> create(AppModule3 module, Provider<VehicleDataService> componentProvider) {
      return new VehicleProvider(module, componentProvider);
   }
}
