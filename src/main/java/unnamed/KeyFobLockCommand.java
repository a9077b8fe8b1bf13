/*
 * Lock item bound to lockDoor and the "keyfob/show" route; it counts as enabled whenever its
 * LockUnlockDoorCondition is satisfied, checked afresh on each isEnabled call, and shows the lock
 * drawable.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;

public final class KeyFobLockCommand extends RemoteCommandItem {
    private final LockUnlockDoorCondition lockPolicy;

    public KeyFobLockCommand(LockUnlockDoorCondition lockPolicy) {
        super(VehicleCommand.lockDoor, "keyfob/show", 4, R.string.force_touch_label_lock);
        this.lockPolicy = lockPolicy;
    }

    @Override
    public final boolean isEnabled() {
        return this.lockPolicy.isSatisfied();
    }

    @Override
    public final int getIconResId() {
        return R.drawable.key_fob_lock;
    }
}
