/*
 * Menu view that passes each menu enabled change to its base class, then to its menuController,
 * which is cast to SlidingMenuController.
 */
package unnamed;

import android.content.Context;

public final class SlidingMenuView extends MenuViewBase {
    public SlidingMenuView(Context context, MenuItemWrapper menuItemWrapper, MenuSelectionListener onSelectedListener) {
        super(context, menuItemWrapper, onSelectedListener);
    }

    @Override
    public final void onMenuChanged(boolean enabled) {
        super.onMenuChanged(enabled);
        ((SlidingMenuController) this.menuController).onMenuChanged(enabled);
    }
}
