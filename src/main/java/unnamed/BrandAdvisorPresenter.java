package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Presenter of the brand advisor block: opens the Messenger chat of the current vehicle's brand
 * when the account may use it.
 */
public final class BrandAdvisorPresenter {
  public final MessengerLauncher messengerLauncher;

  final ResourceUtil resourceUtil;

  private final VehicleDataService dataSource;

  public View2 view;

  public BrandAdvisorPresenter(final MessengerLauncher messengerLauncher, final VehicleDataService dataSource,
                               final ResourceUtil resourceUtil) {
    this.messengerLauncher = messengerLauncher;
    this.dataSource = dataSource;
    this.resourceUtil = resourceUtil;
  }

  /**
   * The current vehicle's make as stored (for example "Chevrolet"), or null without a vehicle.
   */
  public final String getVehicleBrands() {
    final Vehicle vehicle = dataSource.getCurrentVehicle();
    return vehicle != null ? vehicle.getMake() : null;
  }

  public interface View2 {
    /**
     * Adds the Messenger button, labelled with label, to the block.
     */
    void showBrandAdvisorActions(String label);
  }
}
