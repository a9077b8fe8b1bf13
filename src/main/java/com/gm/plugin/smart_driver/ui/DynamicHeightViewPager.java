/*
 * A ViewPager whose height follows its tallest child plus an extra bottom padding, because a plain
 * ViewPager does not size itself to its pages. The padding is read once from a layout attribute
 * and is 0 when the attribute is absent. Measuring is done in onMeasure: each child is measured at
 * its natural height, and the running maximum becomes the pager's height.
 */
package com.gm.plugin.smart_driver.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import unnamed.SmartDriverResources;

public class DynamicHeightViewPager extends ViewPager {
    private int bottomPadding = 0;
    private final int unusedPadding;

    public DynamicHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.unusedPadding = 0;
        TypedArray a = context.obtainStyledAttributes(attrs, SmartDriverResources.styleable.DynamicHeightViewPagerAttrs, 0, 0);
        // A size in pixels. When the attribute is absent the default of 0 is used, which adds no
        // space.
        this.bottomPadding = a.getDimensionPixelSize(SmartDriverResources.styleable.DynamicHeightViewPagerAttrs_view_pager_bottom_padding, 0);
        // The TypedArray must be recycled, and it cannot be read after this call.
        a.recycle();
    }

    public DynamicHeightViewPager(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Called first so getMeasuredWidth below already holds the width that super chose.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A spec with mode 0 (UNSPECIFIED) lets each child report its natural height, free of
            // the pager's own limit.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, 0));
            int childHeight = child.getMeasuredHeight() + this.bottomPadding;
            if (childHeight > h) {
                h = childHeight;
            }
            // 1073741824 is MeasureSpec.EXACTLY, so the new spec fixes the height at the running
            // maximum h.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, 1073741824);
            int w = getMeasuredWidth();
            // Both values are read from the EXACTLY spec just built, so widthSize equals h.
            // Example: pages 300 and 420 px high with a padding of 16 give h = 436 after the
            // second page.
            int widthMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(heightMeasureSpec);
            if (widthMode != 1073741824) {
                int desiredHeight = 0;
                if (child != null) {
                    desiredHeight = child.getMeasuredHeight();
                }
                if (widthMode == Integer.MIN_VALUE) {
                    widthSize = Math.min(desiredHeight, widthSize);
                } else {
                    widthSize = desiredHeight;
                }
            }
            // Called once for each child, and the last call wins. Because h only grows, the final
            // height is the tallest child plus the padding. With no children, the size set by
            // super stands.
            setMeasuredDimension(w, widthSize);
        }
    }
}
