/*
 * Request for the charger power level command; it takes a boxed id and is never marked automated.
 */
package unnamed;

public final class GetChargerPowerLevelRequest extends CommandRequest2 {

    public GetChargerPowerLevelRequest(Long id, boolean push) {
        super(id, push, false);
    }
}
