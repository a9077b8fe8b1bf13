/*
 * Builds a ViewDragHelper for a parent view from a sensitivity and callback.
 */
package unnamed;

import android.support.v4.widget.ViewDragHelper;
import android.view.ViewGroup;

public interface DragHelperCreator {
    ViewDragHelper create(ViewGroup parent, float sensitivity, ViewDragHelper.Callback callback);
}
