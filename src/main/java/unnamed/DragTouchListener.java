/*
 * Starts a manual drag on the shared ItemTouchHelper when a card's drag handle is pressed; a new
 * instance is made on each bind for the holder it serves.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;

final class DragTouchListener implements View.OnTouchListener {
    final DashboardCardAdapter adapter;
    final DashboardCardAdapter.CardViewHolder holder;

    DragTouchListener(DashboardCardAdapter dashboardcardadapter, DashboardCardAdapter.CardViewHolder cardviewholder) {
        this.adapter = dashboardcardadapter;
        holder = cardviewholder;
    }

    /**
     * A press on the handle starts a drag for this holder; returning true
     * consumes the event.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        final ItemTouchHelper itemTouchHelper = adapter.itemTouchHelper;
        final RecyclerView.ViewHolder viewholder = holder;
        // Only the first press starts the drag; later move and release events reach this method
        // but start nothing.
        if (motionevent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            itemTouchHelper.startDrag(viewholder);
        }
        return true;
    }
}
