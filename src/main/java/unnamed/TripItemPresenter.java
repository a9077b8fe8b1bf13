/*
 * Wraps one TripItemView at a fixed list position: it becomes the view's click listener and
 * reports that position through the callback. It also toggles the view's comprehensive score
 * details.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class TripItemPresenter implements View.OnClickListener {
    public final TripItemView itemView;
    private final ValueCallback2<Integer> clickCallback;
    private final int position;
    public List<String> labels;

    public static TripItemPresenter create(TripItemView tripItemView, ValueCallback2<Integer> valueCallback2, int i, List<String> list) {
        return new TripItemPresenter(tripItemView, valueCallback2, i, list);
    }

    private TripItemPresenter(TripItemView tripItemView, ValueCallback2<Integer> valueCallback2, int i, List<String> list) {
        this.itemView = tripItemView;
        this.clickCallback = valueCallback2;
        this.position = i;
        this.labels = list;
        this.itemView.setOnClickListener(this);
    }

    /**
     * true maps to View.VISIBLE (0) and false to View.GONE (8), so hidden details take no layout
     * space.
     */
    public final void setScoreDetailsVisible(boolean z) {
        TripItemView tripItemView = this.itemView;
        int i = 8;
        if (z) {
            i = 0;
        }
        tripItemView.setComprehensiveScoreDetailsViewVisibility(i);
    }

    @Override
    public final void onClick(View view) {
        this.clickCallback.accept(Integer.valueOf(this.position));
    }
}
