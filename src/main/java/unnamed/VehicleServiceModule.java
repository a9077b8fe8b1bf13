/*
 * Holds a single DialogPresenter for the factory that provides it.
 */
package unnamed;

@Deprecated
public final class VehicleServiceModule
{
  public VehicleServiceModule(DialogPresenter vehicleService)
  {
    this.vehicleService = vehicleService;
  }

  final DialogPresenter vehicleService;
}
