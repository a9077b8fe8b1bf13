package unnamed;

/**
 * The body of a program opt-in change: the programs with their new opt-in values.
 */
public class VehicleProgramsOptInRequest {
    public Vehicle2.VehicleProgramList vehiclePrograms;
}
