/*
 * Lists one expandable row per DrivingTip value and scrolls to a row when it is added. onCreate
 * records an analytics screen view. onViewCreated injects the presenter, wraps the list in a
 * DelayedTransition and registers itself as presenter.view. It then inflates, binds and appends a
 * row per tip, storing each holder in presenter.tripViews. The presenter map is the shared state:
 * onItemAdded reads the holder stored there for its tip to pick the view to bring on screen, and
 * onItemRemoved hands the tip to the transition.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Arrays;

public class DrivingTipsFragment extends Fragment implements TripsSelectionPresenter.TripsSelectionView {
    TripsSelectionPresenter presenter;

    private DelayedTransition<DrivingTip> tipsAdapter;

    @Override
    public final View inflateTripView(LinearLayout parent) {
        // attachToRoot is false, so the row gets parent's layout params but is not added;
        // onViewCreated adds it itself.
        return LayoutInflater.from(getContext()).inflate(SmartDriverResources.layout.viewholder_driving_tips, parent, false);
    }

    @Override
    public final void onItemRemoved(DrivingTip tip) {
        tipsAdapter.setValue(tip);
    }

    @Override
    public final void onItemAdded(DrivingTip tip) {
        DrivingTipViewHolder viewHolder = presenter.tripViews.get(tip);
        // getLocationInWindow writes x to index 0 and y to index 1. For example, {0, -40} selects
        // tipIcon, while {0, 300} selects expandButton.
        int[] location = new int[2];
        viewHolder.root.getLocationInWindow(location);
        // a row that starts above the window is scrolled to by its icon, otherwise by its expand button
        View view = (location[1] < 0) ? viewHolder.tipIcon : viewHolder.expandButton;
        // The Rect is in the chosen view's own coordinates and covers all of it, so the parents
        // are asked to scroll the whole view into sight.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHolder.track(SmartDriverResources.string.analytics_screen_view_smart_driver_tips);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(SmartDriverResources.layout.driving_tips_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SmartDriverPlugin.component.inject(this);

        final LinearLayout tipsList = view.findViewById(SmartDriverResources.id.driving_tips_list);
        // Built after the list is found and before rows are added, so onItemRemoved has a
        // transition to use once rows exist.
        tipsAdapter = new DelayedTransition<>(tipsList, this);
        tipsAdapter.excludeTargets(Arrays.asList(SmartDriverResources.id.trip_time_text, SmartDriverResources.id.trip_score_text));

        TripsSelectionPresenter presenter = this.presenter;
        // The view is set before the loop because each holder is bound with this same presenter.
        presenter.view = this;

        // Rows are appended in the enum's declaration order, and each holder is stored under its
        // tip for lookup in onItemAdded.
        for (DrivingTip tip : DrivingTip.values()) {
            View tipView = inflateTripView(tipsList);
            DrivingTipViewHolder viewHolder = DrivingTipViewHolder.bind(tipView, presenter, presenter.resources, tip);
            tipsList.addView(tipView);
            presenter.tripViews.put(tip, viewHolder);
        }
    }
}
