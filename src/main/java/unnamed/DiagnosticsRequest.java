/*
 * Request for diagnostics that passes id, push flag and automated flag straight to the base
 * constructor.
 */
package unnamed;

public final class DiagnosticsRequest extends CommandRequest2 {
    public DiagnosticsRequest(long id, boolean push, boolean isAutomated) {
        super(id, push, isAutomated);
    }
}
