/*
 * Unlock counterpart of the lock item: bound to unlockDoor and "keyfob/show", with its own
 * constructor number, label and drawable, and enabled by a LockUnlockDoorCondition checked afresh
 * on each isEnabled call.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

public final class KeyFobUnlockCommand extends RemoteCommandItem {
    private final LockUnlockDoorCondition unlockPolicy;

    public KeyFobUnlockCommand(LockUnlockDoorCondition unlockPolicy) {
        super(VehicleCommand.unlockDoor, "keyfob/show", 3, R.string.force_touch_label_unlock);
        this.unlockPolicy = unlockPolicy;
    }

    @Override
    public final boolean isEnabled() {
        return this.unlockPolicy.isSatisfied();
    }

    @Override
    public final int getIconResId() {
        return R.drawable.key_fob_unlock;
    }
}
