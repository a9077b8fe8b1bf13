package unnamed;

import android.content.Intent;

import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.sdk.service.MyGMVehicleService.VehicleAction;

/**
 * Reads the vehicle's diagnostics again, so the screens show the charging state that a change brought about.
 */
public final class StatusRefreshStep extends CommandStep {

    public StatusRefreshStep(VehicleServiceLauncher launcher, EventBus eventBus) {
        super(launcher, eventBus, VehicleAction.DIAGNOSTICS, VehicleCommand.diagnostics);
    }

    @Override
    protected final void putExtras(Intent intent) {
        intent.putExtra(CommandExtra.IS_AUTOMATED.name(), false);
    }
}
