/*
 * Requests vehicle diagnostics like its parent, but first drops each data hotspot element key from
 * the supported list.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticsElementKey;

import java.util.ArrayList;
import java.util.List;

public final class DataDiagnosticsCommand
        extends DiagnosticsCommand {

    public DataDiagnosticsCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected List<String> selectDiagnostics(List<String> diagnostics) {
        // Works on a copy so the vehicle's own list stays untouched; remove(Object) drops one
        // match per key.
        List<String> updatedList = new ArrayList<>(diagnostics);
        for (DiagnosticsElementKey diagnosticsElementKey : DiagnosticsElementKey.DataDiagnosticElements.getDataDiagnosticHotSpotElements()) {
            updatedList.remove(diagnosticsElementKey.getKey());
        }
        return updatedList;
    }
}
