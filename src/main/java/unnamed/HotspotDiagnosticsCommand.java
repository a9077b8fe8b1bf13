/*
 * Runs the diagnostics request for just the final keys of the hotspot configuration and hotspot
 * status elements, whatever the vehicle lists as supported; Arrays.asList gives a fixed-size list.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticsElementKey;

import java.util.Arrays;
import java.util.List;

public final class HotspotDiagnosticsCommand
        extends DiagnosticsCommand {

    public HotspotDiagnosticsCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected List<String> selectDiagnostics(List<String> diagnostics) {
        return Arrays.asList(DiagnosticsElementKey.HOTSPOT_CONFIG.getFinalKey(),
                DiagnosticsElementKey.HOTSPOT_STATUS.getFinalKey());
    }
}
