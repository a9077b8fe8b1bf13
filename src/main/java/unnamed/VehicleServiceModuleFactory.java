/*
 * Provides the DialogPresenter held by a VehicleServiceModule. It returns the same instance on
 * every get() and throws NullPointerException if the module holds null.
 */
package unnamed;

public final class VehicleServiceModuleFactory implements Factory<DialogPresenter> {
  @Override
  public final DialogPresenter get() {
    // The field is read on each call, and its value cannot change because it is final.
    DialogPresenter provided = module.vehicleService;
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
	
  private VehicleServiceModuleFactory(VehicleServiceModule module) {  
    assert module != null;
    this.module = module;
  }
  
  private final VehicleServiceModule module;
  
  public static Factory<DialogPresenter> create(VehicleServiceModule module) {  
    return new VehicleServiceModuleFactory(module); 
  }
}
