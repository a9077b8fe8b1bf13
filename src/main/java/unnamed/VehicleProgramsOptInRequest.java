package unnamed;

public class VehicleProgramsOptInRequest {
}
