/*
 * Request for enabling the hotspot; the automated flag is always false.
 */
package unnamed;

public final class EnableHotspotRequest extends CommandRequest2 {

    public EnableHotspotRequest(long id, boolean push) {
        super(id, push, false);
    }
}
