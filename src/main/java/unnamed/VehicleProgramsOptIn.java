package unnamed;

/**
 * The programs of a vehicle and whether the account opted in to each.
 */
public class VehicleProgramsOptIn extends OptInResponse {
    public Vehicle2.VehicleProgramList vehiclePrograms;
}
