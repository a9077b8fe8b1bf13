/*
 * Animates a button's hide and show with scale and fade, and keeps its drawables counter-rotated
 * against the button's rotation. updateRotation compares the view's rotation with the last one
 * seen. When it changed, it gives the negated angle to the content drawable and the border, and on
 * API level 19 picks a layer type by whether the angle is a multiple of 90. hide and show first
 * cancel any running view animation. They then either run a 200 ms animation tracked in
 * animationState, or, when the view is not laid out or is in edit mode, apply the end state at
 * once.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

@TargetApi(14)
public class RotationAwareAnimator extends BaseViewAnimator
{
    /**
     * The last rotation applied, in degrees. It is seeded from the view in the constructor, so the
     * first updateRotation only acts on a real change.
     */
    private float rotation;

    public RotationAwareAnimator(final VisibilityTrackingImageButton visibilityTrackingImageButton, final ShadowDelegate shadowDelegate, final AnimatorCompat.AnimatorSource animatorSource) {
        super(visibilityTrackingImageButton, shadowDelegate, animatorSource);
        this.rotation = this.view.getRotation();
    }

    @Override
    boolean isRotationEnabled() {
        return true;
    }

    @Override
    final void updateRotation() {
        final float rotation = this.view.getRotation();
        // This is an exact float comparison, so any change, however small, re-runs the updates
        // below.
        if (this.rotation != rotation) {
            this.rotation = rotation;
            // This applies only on API level 19. An angle that is not a multiple of 90 switches to
            // LAYER_TYPE_SOFTWARE (1), and a multiple of 90 restores LAYER_TYPE_NONE (0). For
            // example, 45 % 90 = 45 gives software, and 180 % 90 = 0 gives none.
            if (Build.VERSION.SDK_INT == 19) {
                if (this.rotation % 90.0f != 0.0f) {
                    // setLayerType is called only when the current type differs.
                    if (this.view.getLayerType() != 1) {
                        this.view.setLayerType(1, null);
                    }
                }
                else if (this.view.getLayerType() != 0) {
                    this.view.setLayerType(0, null);
                }
            }
            if (this.drawable != null) {
                final Drawable2 drawable = this.drawable;
                // The drawable gets the opposite angle; for example, a view at 30 degrees gives
                // -30.
                final float rotation2 = -this.rotation;
                // invalidateSelf runs only on an actual change, so an unchanged angle causes no
                // redraw.
                if (drawable.rotation != rotation2) {
                    drawable.rotation = rotation2;
                    drawable.invalidateSelf();
                }
            }
            if (this.border != null) {
                final BorderDrawable border = this.border;
                // The border gets the same negated angle and the same change-only invalidation as
                // the content drawable.
                final float rotation3 = -this.rotation;
                if (rotation3 != border.rotation) {
                    border.rotation = rotation3;
                    border.invalidateSelf();
                }
            }
        }
    }

    @Override
    final void hide(final VisibilityAnimator.VisibilityListener listener) {
        // Does nothing when the base class already reports the view as hidden.
        if (this.isHidden()) {
            return;
        }
        // Stops any running show or hide before starting this one.
        this.view.animate().cancel();
        if (this.isAnimationAllowed()) {
            // Set for the length of the hide and reset to 0 in onAnimationEnd.
            this.animationState = 1;
            // Scales and fades to zero over 200 ms. setListener holds a single listener, so this
            // replaces whatever listener an earlier show or hide left behind.
            this.view.animate().scaleX(0.0f).scaleY(0.0f).alpha(0.0f).setDuration(200L).setInterpolator(Interpolators.scaleOutInterpolator).setListener((Animator.AnimatorListener)new AnimatorListenerAdapter() {
                // Per-run flag, so a cancelled hide does not apply the final visibility.
                private boolean cancelled;
                
                @Override
                public final void onAnimationStart(final Animator animator) {
                    // At start this passes setVisibilityInternal the same value that show uses,
                    // and clears the cancelled flag.
                    RotationAwareAnimator.this.view.setVisibilityInternal(0, false);
                    this.cancelled = false;
                }
                
                @Override
                public final void onAnimationCancel(final Animator animator) {
                    this.cancelled = true;
                }
                
                @Override
                public final void onAnimationEnd(final Animator animator) {
                    RotationAwareAnimator.this.animationState = 0;
                    // Only a hide that ran to completion applies the final visibility. One
                    // interrupted, for example by show, leaves visibility to the animation that
                    // replaced it.
                    if (!this.cancelled) {
                        RotationAwareAnimator.this.view.setVisibilityInternal(false ? 8 : 4, false);
                    }
                }
            });
        }
        else {
            // Without animation the final visibility is applied at once, and scale and alpha are
            // left as they are.
            this.view.setVisibilityInternal(4, false);
        }
    }

    @Override
    final void show(final VisibilityAnimator.VisibilityListener listener) {
        // Does nothing when the base class already reports the view as shown.
        if (this.isShown()) {
            return;
        }
        this.view.animate().cancel();
        if (this.isAnimationAllowed()) {
            this.animationState = 2;
            // A view that is not VISIBLE starts from zero scale and alpha. A visible one, for
            // example in the middle of a hide, grows from its current values.
            if (this.view.getVisibility() != 0) {
                this.view.setAlpha(0.0f);
                this.view.setScaleY(0.0f);
                this.view.setScaleX(0.0f);
            }
            // Grows and fades to full size over 200 ms. Unlike hide, there is no cancel tracking
            // here; onAnimationEnd only resets animationState.
            this.view.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(200L).setInterpolator(Interpolators.scaleInInterpolator).setListener((Animator.AnimatorListener)new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationStart(final Animator animator) {
                    RotationAwareAnimator.this.view.setVisibilityInternal(0, false);
                }
                
                @Override
                public final void onAnimationEnd(final Animator animator) {
                    RotationAwareAnimator.this.animationState = 0;
                }
            });
        }
        else {
            // Without animation the view jumps to the fully shown state. Visibility is set and
            // alpha and both scales go back to 1, undoing any partial hide.
            this.view.setVisibilityInternal(0, false);
            this.view.setAlpha(1.0f);
            this.view.setScaleY(1.0f);
            this.view.setScaleX(1.0f);
        }
    }
    
    private boolean isAnimationAllowed() {
        // Animation needs a laid-out view that is not in layout-editor edit mode. Otherwise hide
        // and show apply their end states directly.
        return ViewUtils.isLaidOut((View)this.view) && !this.view.isInEditMode();
    }
}
