package unnamed;

/**
 * The app's store seen as the source of the current vehicle and its state, as the theme and the
 * phone-as-key screens read them.
 */
public interface BleStateSource extends VehicleService {
}
