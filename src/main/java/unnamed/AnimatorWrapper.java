/*
 * Wraps an Animator2 and forwards interpolator, duration, float range and listener setup to it.
 * Start and end listeners receive the wrapper itself: setStartListener and setEndListener adapt
 * them to Animator2's no-argument callbacks, which capture AnimatorWrapper.this. AnimatorSource
 * lets other types hand out such a wrapper.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Forwards animation setup to an {@link Animator2} implementation.
 */
public final class AnimatorWrapper {

    public abstract static class Animator2 {
        /**
         * The constructor is package-private, so only classes in this package can subclass
         * Animator2.
         */
        Animator2() {
        }

        interface EndCallback {
            void onEnd();
        }

        interface StartCallback {
            void onStart();
        }

        abstract void end();

        public abstract boolean isRunning();

        public abstract void start();

        public abstract void setIntValues(int from, int to);

        abstract void setFloatValues(float from, float to);

        abstract void setInterpolator(Interpolator value);

        abstract void setDuration(long duration);

        public abstract int getRepeatCount();

        public abstract void cancel();

        abstract void setStartListener(StartCallback callback);

        abstract void setEndListener(EndCallback callback);

        public abstract float getProgress();

        abstract float getAnimatedValue();
    }

    /**
     * No-op EndListener, so a caller can supply an end listener that does nothing.
     */
    static class EndListenerAdapter implements EndListener {
        @Override
        public void onEnd(AnimatorWrapper animatorWrapper) {
        }
    }

    interface EndListener {
        void onEnd(AnimatorWrapper animatorWrapper);
    }

    public interface StartListener {
        void onStart(AnimatorWrapper animatorWrapper);
    }

    public interface AnimatorSource {
        AnimatorWrapper getAnimator();
    }

    /**
     * Fixed at construction; every setter on the wrapper acts on this one animator.
     */
    public final Animator2 animator;

    AnimatorWrapper(Animator2 animator) {
        this.animator = animator;
    }

    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }


    /**
     * A non-null listener is wrapped so that it receives this wrapper when the animator calls
     * onStart.
     */
    public void setStartListener(final StartListener listener) {
        if (listener != null) {
            animator.setStartListener(new Animator2.StartCallback() {
                @Override
                public void onStart() {
                    listener.onStart(AnimatorWrapper.this);
                }
            });
        } else {
            // A null listener clears the callback on the animator instead of installing a wrapper
            // around null.
            animator.setStartListener(null);
        }
    }

    /**
     * Same pattern as setStartListener: a non-null listener gets this wrapper in onEnd, and null
     * clears the callback.
     */
    public void setEndListener(final EndListener listener) {
        if (listener != null) {
            animator.setEndListener(new Animator2.EndCallback() {
                @Override
                public void onEnd() {
                    listener.onEnd(AnimatorWrapper.this);
                }
            });
        } else {
            animator.setEndListener(null);
        }
    }

    public void setFloatValues(float from, float to) {
        animator.setFloatValues(from, to);
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }
}
