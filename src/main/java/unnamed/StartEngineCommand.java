/*
 * Start-engine item bound to start and "keyfob/show": enabled whenever the remote-start policy is
 * satisfied, and shown with the cabin variant of the start icon when the propulsion rule reports
 * BEV or EREV, else the plain start icon.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

public final class StartEngineCommand extends RemoteCommandItem {
    private final RemoteStartPolicy enabledPolicy;
    private final ElectricPropulsionRule cabinPolicy;

    public StartEngineCommand(RemoteStartPolicy remoteStartPolicy, ElectricPropulsionRule cabinPolicy) {
        super(VehicleCommand.start, "keyfob/show", 2, R.string.force_touch_label_start);
        this.enabledPolicy = remoteStartPolicy;
        this.cabinPolicy = cabinPolicy;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabledPolicy.isSatisfied();
    }

    @Override
    public final int getIconResId() {
        return this.cabinPolicy.isBevOrErev() ? R.drawable.key_fob_start_cabin : R.drawable.key_fob_start;
    }
}
