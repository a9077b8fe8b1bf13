/*
 * Request for disabling the hotspot; the automated flag is always false.
 */
package unnamed;

public final class DisableHotspotRequest extends CommandRequest2 {

    public DisableHotspotRequest(long id, boolean push) {
        super(id, push, false);
    }
}
