package unnamed;

public class VehicleProgramsOptIn {
}
