package unnamed;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * Behavior that sets up a {@link ViewOffsetHelper} on a {@link View}.
 */
public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private ViewOffsetHelper helper;
    /**
     * Top offset to apply on the next layout.
     */
    private int pendingTopOffset = 0;
    /**
     * Left offset to apply on the next layout.
     */
    private int pendingLeftOffset = 0;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // First let lay the child out
        layoutChild(parent, child, layoutDirection);

        // The helper is created on the first layout, once the child view exists and has been
        // positioned.
        if (helper == null) {
            helper = new ViewOffsetHelper(child);
        }
        // Now grab the intended top and left and re-apply the offsets
        helper.initialTop = helper.view.getTop();
        helper.initialLeft = helper.view.getLeft();
        helper.applyOffsets();

        // Pending offsets are applied once and then cleared. Zero means nothing is pending.
        if (pendingTopOffset != 0) {
            helper.setTopOffset(pendingTopOffset);
            pendingTopOffset = 0;
        }
        if (pendingLeftOffset != 0) {
            // The left offset is written straight to the helper and reapplied only when it
            // changes.
            if (helper.targetLeft != pendingLeftOffset) {
                helper.targetLeft = pendingLeftOffset;
                helper.applyOffsets();
            }
            pendingLeftOffset = 0;
        }

        return true;
    }

    protected void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // Let the parent lay it out by default
        parent.onLayoutChild(child, layoutDirection);
    }

    /**
     * Set the top offset for this {@link ViewOffsetBehavior}'s view.
     *
     * @param offset the offset in px.
     * @return true if the offset has changed
     */
    public boolean setTopOffset(int offset) {
        // Before the first layout, the offset is stored and false is returned; it takes effect on
        // the next layout.
        if (helper != null) {
            return helper.setTopOffset(offset);
        } else pendingTopOffset = offset;
        return false;
    }

    public int getTopOffset() {
        // Returns 0 until the first layout, even when a top offset is pending.
        return helper != null ? helper.targetTop : 0;
    }
}
