/*
 * Adapts one Android ValueAnimator to the Animator2 interface, forwarding start, stop, value and
 * timing calls directly. The listener setters add to the animator rather than replace, so each
 * call registers another callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.view.animation.Interpolator;

@TargetApi(12)
final class ValueAnimatorAdapter extends AnimatorWrapper.Animator2 {

    /**
     * One animator per adapter, created eagerly and reused across every start.
     */
    private final ValueAnimator animator = new ValueAnimator();

    @Override
    public final void start() {
        animator.start();
    }

    @Override
    public final boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public final void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    @Override
    public final void setStartListener(final AnimatorWrapper.Animator2.StartCallback startCallback) {
        // Fires on every animation frame update, not once at start, so the callback runs
        // repeatedly while the animator runs.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                startCallback.onStart();
            }
        });
    }

    @Override
    public final void setEndListener(final AnimatorWrapper.Animator2.EndCallback endCallback) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationStart(Animator animation) {
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                // ValueAnimator also calls onAnimationEnd after a cancel, so this callback runs
                // for cancel, end and natural completion alike.
                endCallback.onEnd();
            }

            @Override
            public final void onAnimationCancel(Animator animation) {
            }
        });
    }

    @Override
    public final void setIntValues(int i, int j) {
        animator.setIntValues(i, j);
    }

    @Override
    public final int getRepeatCount() {
        return (Integer) animator.getAnimatedValue();
    }

    @Override
    public final void setFloatValues(float f, float f1) {
        animator.setFloatValues(f, f1);
    }

    @Override
    public final float getProgress() {
        // The cast needs float values from setFloatValues; after setIntValues the animated value
        // is an Integer and this throws ClassCastException.
        return (Float) animator.getAnimatedValue();
    }

    @Override
    public final void setDuration(long l) {
        animator.setDuration(l);
    }

    @Override
    public final void cancel() {
        animator.cancel();
    }

    @Override
    public final float getAnimatedValue() {
        return animator.getAnimatedFraction();
    }

    @Override
    public final void end() {
        animator.end();
    }
}
