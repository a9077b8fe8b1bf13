/*
 * Stop-engine item bound to cancelStart and "keyfob/show", enabled under the same kind of
 * remote-start policy as the start item, with the cabin stop icon for BEV or EREV vehicles and the
 * plain stop icon otherwise.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

public final class StopEngineCommand extends RemoteCommandItem {
    private final ElectricPropulsionRule cabinPolicy;
    private final RemoteStartPolicy enabledPolicy;

    public StopEngineCommand(RemoteStartPolicy remoteStartPolicy, ElectricPropulsionRule cabinPolicy) {
        super(VehicleCommand.cancelStart, "keyfob/show", 1, R.string.force_touch_label_stop);
        this.cabinPolicy = cabinPolicy;
        this.enabledPolicy = remoteStartPolicy;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabledPolicy.isSatisfied();
    }

    @Override
    public final int getIconResId() {
        return this.cabinPolicy.isBevOrErev() ? R.drawable.key_fob_stop_cabin : R.drawable.key_fob_stop;
    }
}
