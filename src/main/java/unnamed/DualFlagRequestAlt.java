/*
 * Like DualFlagRequest, passes the id, push and automated flags straight to the base constructor.
 */
package unnamed;

public final class DualFlagRequestAlt
        extends CommandRequest2 {

    public DualFlagRequestAlt(long id, boolean push, boolean isAutomated) {
        super(id, push, isAutomated);
    }
}
