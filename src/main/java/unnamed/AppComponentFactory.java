/*
 * Supplies the VehicleDataService held by the application object. Each get() resolves a Context,
 * takes its application context, casts it to AnalyticsApplication and returns that object's
 * service, refusing to hand out null.
 */
package unnamed;

import android.content.Context;

public final class AppComponentFactory implements Factory<VehicleDataService> {
  @Override
  public final VehicleDataService get() {
    // The cast fails with ClassCastException if the application context is not an
    // AnalyticsApplication.
    VehicleDataService provided = ((AnalyticsApplication) context.get().getApplicationContext()).getVehicleDataService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
	
  private AppComponentFactory(SharedModule module,
      Provider<Context> context) {  
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
  }
  
  private final SharedModule module;
  
  private final Provider<Context> context;
  
  public static Factory<VehicleDataService> create(SharedModule module,
      Provider<Context> context) {  
    return new AppComponentFactory(module, context); 
  }
}
