/*
 * A vertical list of trip rows for one day, and the pager view of DrivingActivityPagerPresenter.
 * The constructor injects the presenter, builds a DelayedTransition on this layout, excludes four
 * child ids from it and registers itself as the presenter's listener. The presenter adds and
 * removes rows through addTripView and removeTripView. After an add, onItemAdded scrolls the new
 * trip into sight, and each removal position is passed to the delayed transition.
 */
package com.gm.plugin.smart_driver.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Arrays;

import unnamed.DelayedTransition;
import unnamed.DrivingActivityPagerPresenter;
import unnamed.DrivingStats;
import unnamed.SmartDriverPlugin;
import unnamed.SmartDriverResources;
import unnamed.TripItemView;

public class DayView extends LinearLayout implements DrivingActivityPagerPresenter.PagerView {
    public DrivingActivityPagerPresenter presenter;
    private final Context context;
    private final DelayedTransition<Integer> delayedTransition;

    public DayView(Context context) {
        this(context, null);
    }

    public DayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Orientation 1 is VERTICAL, so trips stack one under another.
        setOrientation(1);
        // Must come before the presenter listener is set below, since presenter is null until
        // injection.
        SmartDriverPlugin.component.inject(this);
        this.delayedTransition = new DelayedTransition<>(this, this);
        // The divider, trip time, trip score text and score views are left out of the transition,
        // so they do not animate when rows change.
        this.delayedTransition.excludeTargets(Arrays.asList(new Integer[]{Integer.valueOf(SmartDriverResources.id.divider), Integer.valueOf(SmartDriverResources.id.trip_time_text), Integer.valueOf(SmartDriverResources.id.trip_score_text), Integer.valueOf(SmartDriverResources.id.score)}));
        this.presenter.listener = this;
    }

    @Override
    public final TripItemView addTripView(String label, String scoreLabel, DrivingStats stats) {
        TripItemView tripView = new TripItemView(this.context);
        tripView.setTripViewLabel(label);
        tripView.setTripScoreTextLabel(scoreLabel);
        tripView.setComprehensiveScoreDetailsViewData(stats);
        addView(tripView);
        return tripView;
    }

    @Override
    public final void removeTripView(TripItemView v) {
        removeView(v);
    }

    @Override
    public final void onItemAdded(Integer obj) {
        Integer position = (Integer) obj;
        DrivingActivityPagerPresenter pagerPresenter = this.presenter;
        int i = position;
        // The position must be a valid index into the presenter's pages, or get throws.
        TripItemView tripItemView = pagerPresenter.pages.get(i).itemView;
        int[] locationOnScreen = new int[2];
        // Fills the array with the row's x and y in window coordinates. A negative y means its top
        // lies above the window.
        tripItemView.getLocationInWindow(locationOnScreen);
        View viewToSee = null;
        // A trip scrolled above the window is brought back by its divider, otherwise by its root
        if (locationOnScreen[1] < 0) {
            viewToSee = tripItemView.divider;
        } else {
            viewToSee = tripItemView.view;
        }
        // The rectangle is in the chosen view's own coordinates and covers all of it, so the
        // parents scroll until the whole view is visible.
        viewToSee.requestRectangleOnScreen(new Rect(0, 0, viewToSee.getWidth(), viewToSee.getHeight()));
    }

    @Override
    public final void onItemRemoved(Integer obj) {
        // The row is not removed here. The position is handed to the delayed transition instead.
        this.delayedTransition.setValue((Integer) obj);
    }
}
