/*
 * Converts an 8 dp gap to pixels once and adds it below every item.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap below each video row.
 */
public final class VideoItemDecoration extends RecyclerView.ItemDecoration {
    private final int gap;

    public VideoItemDecoration(Context context) {
        // Example: at density 2.5 the gap is 20 px, at 1.5 it is 12 px; fractions are cut off.
        this.gap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so the first item has no gap above it.
        outRect.set(0, 0, 0, gap);
    }
}
