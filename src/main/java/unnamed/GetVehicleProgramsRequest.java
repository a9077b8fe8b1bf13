/*
 * Carries the fetched program list with a fixed id of zero; programs is assigned after
 * construction.
 */
package unnamed;

public final class GetVehicleProgramsRequest extends CommandRequest2 {

    public Vehicle2.VehicleProgramList programs;

    public GetVehicleProgramsRequest(boolean push) {
        super(0L, push, false);
    }
}
