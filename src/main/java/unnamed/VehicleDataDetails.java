package unnamed;

public class VehicleDataDetails {
}
