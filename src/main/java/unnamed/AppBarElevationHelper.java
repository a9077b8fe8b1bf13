/*
 * Builds a state-driven animator for a view's elevation, so that the elevation changes by itself
 * whenever the view's drawable state changes; the animation length comes from an integer resource.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

/**
 * Helper class for app bar elevation
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class AppBarElevationHelper {
    private static final int[] STATE_LIST_ANIMATOR_ATTRS = {
            android.R.attr.stateListAnimator
    };

    /**
     * The three states are checked in the order they are added, and the first match wins. A
     * catch-all state goes last.
     */
    public static void applyElevationAnimator(View view, float maxElevation) {
        final int animDuration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);

        StateListAnimator animator = new StateListAnimator();

        // Enabled, collapsible and not collapsed (the minus sign means the state must be absent)
        // drops the elevation to 0. This must come before the plain enabled state, or that broader
        // state would always match first.
        animator.addState(
                new int[]{
                        android.R.attr.enabled, R.attr.state_collapsible, -R.attr.state_collapsed
                },
                ObjectAnimator.ofFloat(view, "elevation", 0f)
                        .setDuration(animDuration));

        // Any other enabled view, for example a collapsed one or one that is not collapsible,
        // rises to maxElevation.
        animator.addState(
                new int[]{android.R.attr.enabled},
                ObjectAnimator.ofFloat(view, "elevation", maxElevation)
                        .setDuration(animDuration));

        // An empty state set matches everything left, which here means disabled views, and snaps
        // to 0 with no animation.
        animator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", 0f)
                .setDuration(0));
        view.setStateListAnimator(animator);
    }
}
