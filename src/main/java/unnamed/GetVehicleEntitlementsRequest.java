/*
 * Request posted when entitlements load, carrying the id and push flag and never marked automated.
 */
package unnamed;

public final class GetVehicleEntitlementsRequest extends CommandRequest2 {
    public GetVehicleEntitlementsRequest(long id, boolean push) {
        super(id, push, false);
    }
}
