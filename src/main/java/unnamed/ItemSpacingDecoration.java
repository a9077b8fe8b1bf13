/*
 * Gives every RecyclerView item the same bottom gap, sized by the edit_dashboard_item_spacing
 * dimension.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap below each item of a list.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public ItemSpacingDecoration(Context context) {
        // Read once in pixels at construction; later resource changes need a new decoration.
        this.spacing = context.getResources().getDimensionPixelSize(R.dimen.edit_dashboard_item_spacing);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacing;
    }
}
