package com.gm.gemini.plugin_common_resources;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.QuickViewController;
import unnamed.R;

/**
 * A dashboard card (child with id dashboardCardView) with a quick view under it (child with id
 * quickView) that opens when the card is dragged down and closes when it is dragged up. Only one
 * quick view is open at a time: opening goes through the QuickViewController. The layout can mark
 * the card as a charge card with isChargeCard.
 */
public class QuickViewContainerLayout<Q extends View, D extends DashboardCardView> extends LinearLayout {
    public boolean isChargeCard;
    public final CardStyler cardStyler = new CardStyler();
    private final GestureDetector gestureDetector;
    private QuickViewController quickViewController;
    private D dashboardView;
    private Q quickView;
    private boolean dragEnabled = true;
    private boolean openOnStart;
    /** Whether the quick view was open when the finger went down. */
    private boolean openAtDown;
    private boolean accessibilityActive;

    public QuickViewContainerLayout(Context context) {
        this(context, null);
    }

    public QuickViewContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickViewContainerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuickViewContainerLayout, defStyle, 0);
        isChargeCard = typedArray.getBoolean(R.styleable.QuickViewContainerLayout_isChargeCard, false);
        typedArray.recycle();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent start, MotionEvent end, float distanceX, float distanceY) {
                if (start == null || Math.abs(end.getY() - start.getY()) <= Math.abs(end.getX() - start.getX())
                        || (end.getY() > start.getY()) == openAtDown) {
                    // Not a drag that opens or closes the quick view: the dashboard takes it over.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                if (end.getY() > start.getY()) {
                    if (!isQuickViewOpen() && quickViewController != null) {
                        quickViewController.openQuickView(QuickViewContainerLayout.this);
                    }
                } else if (isQuickViewOpen() && quickViewController != null) {
                    quickViewController.closeQuickView(QuickViewContainerLayout.this);
                }
                return true;
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onFinishInflate() {
        super.onFinishInflate();
        dashboardView = (D) findViewById(R.id.dashboardCardView);
        quickView = (Q) findViewById(R.id.quickView);
        if (quickView != null) {
            quickView.setVisibility(openOnStart ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && hasQuickView() && dragEnabled) {
            // The dashboard's scroll view and pull-to-refresh would take the drag before the card.
            getParent().requestDisallowInterceptTouchEvent(true);
            openAtDown = isQuickViewOpen();
        }
        return hasQuickView() && dragEnabled && gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return (hasQuickView() && dragEnabled && gestureDetector.onTouchEvent(event)) || super.onTouchEvent(event);
    }

    public D getDashboardView() {
        return dashboardView;
    }

    public Q getQuickView() {
        return quickView;
    }

    public boolean hasQuickView() {
        return quickView != null;
    }

    public boolean isQuickViewOpen() {
        return quickView != null && quickView.getVisibility() == VISIBLE;
    }

    public void setQuickViewController(QuickViewController quickViewController) {
        this.quickViewController = quickViewController;
    }

    /** While drag is off the quick view cannot be opened or closed by dragging. */
    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setIsOpenOnStart(boolean openOnStart) {
        this.openOnStart = openOnStart;
    }

    /** With accessibility on, dragging is not available, so the quick view is kept open. */
    public void setAccessibilityActivationStatus(boolean active) {
        accessibilityActive = active;
        if (active) {
            showQuickView(true);
        }
    }

    /** Shows or hides the quick view; QuickViewController calls this. */
    public void showQuickView(boolean show) {
        if (quickView != null) {
            quickView.setVisibility(show || accessibilityActive ? VISIBLE : GONE);
        }
    }

    /**
     * Applies a dashboard card style (a theme attribute such as brandDashboardCard) to the card.
     */
    public final class CardStyler {
        public void applyStyle(int styleAttr) {
            if (dashboardView != null) {
                TypedArray style = dashboardView.obtainCardIconStyle(styleAttr);
                dashboardView.setCardIconStyle(style);
                style.recycle();
            }
        }
    }
}
