package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * The colour flash a remote command button plays once its command succeeded or failed. START plays
 * it from the beginning and runs onEnd when it finished; END shows its last frame at once.
 */
public final class ButtonAnimation {
    public static final int START = 0;
    public static final int END = 1;
    private static final long DURATION_MILLIS = 600L;

    public Runnable onEnd;

    public ButtonAnimation() {
    }

    public void play(final ImageView view, final int fromColor, final int toColor, int from) {
        if (from == END) {
            view.setColorFilter(toColor, PorterDuff.Mode.SRC_ATOP);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        animator.setDuration(DURATION_MILLIS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setColorFilter((Integer) animation.getAnimatedValue(), PorterDuff.Mode.SRC_ATOP);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        animator.start();
    }
}
