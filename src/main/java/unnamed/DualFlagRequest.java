/*
 * Passes the id, push and automated flags unchanged to the base request constructor.
 */
package unnamed;

public final class DualFlagRequest
        extends CommandRequest2 {

    public DualFlagRequest(long id, boolean push, boolean isAutomated) {
        super(id, push, isAutomated);
    }
}
