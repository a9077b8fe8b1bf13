/*
 * Adds a single item with the given label to an action mode's menu and, when that item is tapped,
 * calls the listener and then closes the action mode.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionItemCallback implements ActionMode.Callback {
    private static final int MENU_ID = 42;
    private final int order;
    private final String label;
    private ActionListener listener;

    public ActionItemCallback(String label, ActionListener listener) {
        this.order = 0;
        this.label = label;
        this.listener = listener;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        menu.add(Menu.NONE, MENU_ID, order, label);
        return true;
    }

    /**
     * Returning false tells the framework the menu was not changed.
     */
    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        //don't need
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Any other item id, or a missing listener, leaves the click unhandled and the mode open.
        boolean handled = false;
        if (menuItem.getItemId() == MENU_ID && listener != null) {
            listener.onActionClicked();
            actionMode.finish();
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        //don't need
    }
}
