/*
 * Runs the diagnostics request for the HANDS FREE CALLING key only and ignores the vehicle's
 * supported list; the returned list is immutable.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class HandsFreeDiagnosticsCommand
        extends DiagnosticsCommand {

    public HandsFreeDiagnosticsCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected List<String> selectDiagnostics(List<String> diagnostics) {
        return Collections.singletonList("HANDS FREE CALLING");
    }

}
