/*
 * Lets the user reorder dashboard cards by dragging them vertically, swapping neighbouring entries
 * in the adapter's shared item list and announcing each move for accessibility. Drags start only
 * from the handle's touch listener, and the footer row stays fixed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

/**
 * {@link ItemTouchHelper.Callback} for reordering dashboard cards by dragging them.
 */
final class DashboardMoveCallback extends ItemTouchHelper.Callback {
    public DashboardMoveCallback() {
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Allows dragging up and down, with no swipe directions.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        // Turned off so that a long press on a card does not start a drag; DragTouchListener calls
        // startDrag from the handle instead.
        return false;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        final DashboardCardAdapter adapter = (DashboardCardAdapter) recyclerView.getAdapter();
        final int sourcePos = source.getAdapterPosition();
        final int targetPos = target.getAdapterPosition();
        if (adapter.isFooterPosition(sourcePos) || adapter.isFooterPosition(targetPos)) {
            return false; // The footer never takes part in a move
        } else {
            // Update our adapter
            final int from = source.getAdapterPosition();
            final int to = target.getAdapterPosition();
            // Swaps the two entries so the list order matches what the user sees after each step.
            final CheckedItem<DashboardCardInfo> card = adapter.items.get(from);
            adapter.items.set(from, adapter.items.get(to));
            adapter.items.set(to, card);

            // Announce the move for accessibility
            final int sourceIndex = source.getAdapterPosition();
            final int targetIndex = target.getAdapterPosition();
            final View sourceView = source.itemView;

            // The card the moved one now sits next to
            final int movedIndex = sourceIndex < targetIndex ? targetIndex - 1 : targetIndex + 1;
            final String belowAnnouncement = sourceView.getResources().getString(R.string.accessibility_label_moved_below);

            final String aboveAnnouncement = sourceView.getResources().getString(R.string.accessibility_label_moved_above);
            final StringBuilder announcement = new StringBuilder();
            announcement.append(sourceIndex < targetIndex ? belowAnnouncement : aboveAnnouncement);
            announcement.append(adapter.items.get(movedIndex).item.getTitle());
            adapter.presenter.analytics.announce(sourceView, announcement.toString());

            // Tells the RecyclerView the rows moved so it draws them in the new order; returning
            // true lets the drag go on from the new position.
            adapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
