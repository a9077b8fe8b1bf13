package com.gm.gemini.plugin_common_resources.ui.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;

/**
 * Pull-to-refresh container whose content starts with a refresh row: a refresh icon and label
 * ("Pull to refresh") and the last-updated label and time. Pulling down, or tapping the row while
 * accessibility is on, tells the RefreshListener.
 */
public class GeminiSwipeRefreshLayout extends SwipeRefreshLayout {
    /** Told when the user asks for a refresh. */
    public interface RefreshListener {
        void onRefreshStarted();

        void resetRefreshState();

        void onRefreshCompleted();
    }

    private final View refreshRow;
    public final ImageView refreshIcon;
    public final TextView refreshLabel;
    public final TextView lastUpdatedLabel;
    public final TextView lastUpdatedTime;
    private RefreshListener refreshListener;

    public GeminiSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public GeminiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshRow = LayoutInflater.from(context).inflate(R.layout.gemini_swipe_refresh_header, this, false);
        refreshIcon = (ImageView) refreshRow.findViewById(R.id.refresh_icon);
        refreshLabel = (TextView) refreshRow.findViewById(R.id.refresh_label);
        lastUpdatedLabel = (TextView) refreshRow.findViewById(R.id.last_updated_label);
        lastUpdatedTime = (TextView) refreshRow.findViewById(R.id.last_updated_time);
        super.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListener != null) {
                    refreshListener.onRefreshStarted();
                }
            }
        });
    }

    /**
     * SwipeRefreshLayout takes one child; the layout's content is put under the refresh row in a
     * vertical column that becomes that child.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(refreshRow);
        while (getChildCount() > 1) {
            View child = getChildAt(1);
            removeViewAt(1);
            column.addView(child);
        }
        // Lets a card keep its drag (requestDisallowInterceptTouchEvent), which the layout ignores
        // for a target without nested scrolling.
        column.setNestedScrollingEnabled(true);
        addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The layout's content scrolls, not the column: a downward drag pulls to refresh only at its top. */
    @Override
    public boolean canChildScrollUp() {
        ViewGroup column = (ViewGroup) refreshRow.getParent();
        return column != null && column.getChildAt(column.getChildCount() - 1).canScrollVertically(-1);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    /** The view that shows when the section was last updated. */
    public TextView getLastRefreshTextView() {
        return lastUpdatedTime;
    }

    /**
     * With accessibility on, swiping is hard to do, so the refresh row becomes a button that
     * starts the refresh.
     */
    public void setAccessibilityEnabled(boolean enabled) {
        if (enabled) {
            refreshRow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isEnabled() && !isRefreshing()) {
                        setRefreshing(true);
                        if (refreshListener != null) {
                            refreshListener.onRefreshStarted();
                        }
                    }
                }
            });
        } else {
            refreshRow.setOnClickListener(null);
            refreshRow.setClickable(false);
        }
    }
}
