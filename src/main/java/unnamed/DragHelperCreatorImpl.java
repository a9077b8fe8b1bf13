/*
 * Default creator that passes its three arguments straight to ViewDragHelper.create, so each call
 * yields a new helper bound to the parent.
 */
package unnamed;

import android.support.v4.widget.ViewDragHelper;
import android.view.ViewGroup;

public final class DragHelperCreatorImpl implements DragHelperCreator {
    @Override
    public final ViewDragHelper create(ViewGroup parent, float sensitivity, ViewDragHelper.Callback callback) {
        return ViewDragHelper.create(parent, sensitivity, callback);
    }
}
