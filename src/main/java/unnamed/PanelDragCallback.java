/*
 * Drives a horizontally sliding panel: it owns a ViewDragHelper created with itself as callback,
 * lets only dragView be captured, clamps its horizontal position between the parent's left padding
 * and slideRange, and on release settles it closed at 0 or open at slideRange. Position and
 * drag-state changes are mirrored into currentTop and dragging and forwarded to the optional
 * stateListener. Callers set panelHeight and topPadding and then call updateSlideRange before
 * dragging, since slideRange starts at 0.
 */
package unnamed;

import android.view.View;
import android.support.v4.widget.ViewDragHelper;
import android.view.ViewGroup;

public final class PanelDragCallback extends ViewDragHelper.Callback {

    public final ViewDragHelper dragHelper;
    public final ViewRefresher refresher;
    public final View parentView;
    public final View dragView;
    public int panelHeight;
    public boolean dragging;
    public int currentTop;
    public int slideRange;
    public int topPadding;
    private final int flingVelocity;
    public PanelStateListener stateListener;

    public PanelDragCallback(int flingVelocity,
                             ViewRefresher refresher,
                             DragHelperCreator helperCreator,
                             ViewGroup parentView,
                             View dragView,
                             float sensitivity) {

        this.dragHelper = helperCreator.create(parentView, sensitivity, this);
        this.dragView = dragView;
        this.parentView = parentView;
        this.refresher = refresher;
        this.topPadding = 0;
        this.flingVelocity = flingVelocity;
    }

    public final boolean isFullyOpen() {
        return currentTop == slideRange;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        return child == dragView;
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return slideRange;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        if (state == ViewDragHelper.STATE_DRAGGING || state == ViewDragHelper.STATE_SETTLING) {
            dragging = true;
        } else if (state == ViewDragHelper.STATE_IDLE) {
            dragging = false;
        }

        if (stateListener != null) {
            if (state == ViewDragHelper.STATE_DRAGGING) {
                stateListener.onDragging();
            } else if (state == ViewDragHelper.STATE_SETTLING || state == ViewDragHelper.STATE_IDLE) {
                stateListener.onSettled();
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int top, int y, int dx, int dy) {
        currentTop = top;

        if (stateListener != null) {
            // Position 0 reports closed and exactly slideRange reports open; positions in between
            // notify nothing.
            if (top == 0) {
                stateListener.onClosed();
            } else if (isFullyOpen()) {
                stateListener.onOpened();
            }
        }
        parentView.invalidate();
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        // A slow or absent fling closes only below a quarter of the range, e.g. slideRange 400
        // closes when currentTop is under 100; otherwise it falls through to open.
        if (xvel == 0 || Math.abs(xvel) < flingVelocity) {

            if (currentTop < (slideRange / 4)) {
                settleTo(0);
                return;
            }

        } else if (xvel <= -flingVelocity) {
            // A fast leftward fling closes; a fast rightward fling skips both branches and opens
            // at slideRange.
            settleTo(0);
            return;
        }

        settleTo(slideRange);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int top, int dx) {
        if (top < parentView.getPaddingLeft()) {
            top = parentView.getPaddingLeft();
        }
        if (top > slideRange) {
            top = slideRange;
        }
        return top;
    }

    private void settleTo(int y) {
        // The helper starts settling toward the target, and the refresher asks the parent to
        // redraw on the next animation frame.
        this.dragHelper.settleCapturedViewAt(y, 0);
        this.refresher.refresh(this.parentView);
    }

    public final void updateSlideRange() {
        // For example panelHeight 500 and topPadding 100 give slideRange 400.
        this.slideRange = this.panelHeight - this.topPadding;
    }
}
