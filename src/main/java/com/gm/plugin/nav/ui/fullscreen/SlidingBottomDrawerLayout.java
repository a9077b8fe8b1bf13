/*
 * A vertical layout that slides content up from the bottom by moving layout weight between a
 * spacer it inserts on top and one of its children. In a runnable handed to
 * LayoutUtils.runAfterLayout, a Space with weight 1 is added at index 0 and the child then at
 * index 2 gets weight 0, so the spacer takes the height. Running slideAnimator shifts that weight
 * the other way over 250 ms.
 */
package com.gm.plugin.nav.ui.fullscreen;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import unnamed.LayoutUtils;

public class SlidingBottomDrawerLayout extends LinearLayout {

    private View contentView;
    private LayoutParams contentLayoutParams;
    private LayoutParams spacerLayoutParams;
    public ValueAnimator slideAnimator;

    public SlidingBottomDrawerLayout(Context context) {
        this(context, null);
    }

    public SlidingBottomDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingBottomDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        slideAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        slideAnimator.setDuration(250L);
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animationValue = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                spacerLayoutParams.weight = animationValue;
                // The two weights always sum to 1; at an animated value of 0.25 the spacer gets
                // 0.25 and the child at index 2 gets 0.75 of the height.
                contentLayoutParams.weight = 1.0F - animationValue;
                requestLayout();
            }
        });
        LayoutUtils.runAfterLayout(this, new Runnable() {
            @Override
            public void run() {
                // A weighted spacer on top pushes the drawer down; the animator shifts weight between them
                View space = new Space(getContext());
                spacerLayoutParams = new LayoutParams(-1, 0, 1.0F);
                space.setLayoutParams(spacerLayoutParams);
                addView(space, 0);

                contentView = getChildAt(1);
                View title = getChildAt(2);

                contentLayoutParams = new LayoutParams(-1, 0, 0.0F);
                title.setLayoutParams(contentLayoutParams);
            }
        });
    }

    public final boolean isExpanded() {
        // contentView is set only by the deferred runnable, so this must not run before it; the
        // exact comparison is true only once the child at index 1 sits at the very top of this
        // layout.
        if (contentView.getY() == 0.0F) {
            return true;
        }
        return false;
    }
}
