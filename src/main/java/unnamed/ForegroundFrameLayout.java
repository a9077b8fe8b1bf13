/*
 * A LinearLayout that paints a foreground drawable on top of its children, placed inside the view
 * by a gravity value. Setting a drawable wires its callback, state and hotspot to this view. The
 * drawable's bounds are not computed when it is set but later, in draw, and only when needsLayout
 * was raised by a changed layout or a size change. foregroundInsidePadding chooses which rectangle
 * the gravity is applied within.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 在子视图之上绘制前景 Drawable 的线性布局。
 */
public class ForegroundFrameLayout extends android.widget.LinearLayout {
    /**
     * When null, nothing extra is drawn and setWillNotDraw(true) is restored.
     */
    private Drawable foreground;
    /**
     * Reused on every recompute as the container rectangle passed to Gravity.apply, so draw does
     * not allocate.
     */
    private final Rect foregroundPadding = new Rect();
    private final Rect overlayBounds = new Rect();
    /* 为 true 时前景覆盖整个视图，为 false 时只绘制在内边距以内 */
    protected boolean foregroundInsidePadding = true;
    private int foregroundGravity = 119;
    /**
     * Starts false; onLayout and onSizeChanged raise it, and draw clears it after recomputing the
     * bounds.
     */
    boolean needsLayout = false;

    public ForegroundFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ForegroundLinearLayout, defStyle, 0);
        this.foregroundGravity = a.getInt(R.styleable.ForegroundLinearLayout_android_foregroundGravity, this.foregroundGravity);
        Drawable d = a.getDrawable(R.styleable.ForegroundLinearLayout_android_foreground);
        if (d != null) {
            // Goes through setForeground so the callback and drawable state are wired up, not just
            // the field.
            this.setForeground(d);
        }

        this.foregroundInsidePadding = a.getBoolean(R.styleable.ForegroundLinearLayout_foregroundInsidePadding, true);
        // The TypedArray is released here, so every attribute must be read before this line.
        a.recycle();
    }

    public ForegroundFrameLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public ForegroundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public int getForegroundGravity() {
        return this.foregroundGravity;
    }

    @Override
    public void setForegroundGravity(int foregroundGravity) {
        // An unchanged value returns without requesting a layout.
        if (this.foregroundGravity != foregroundGravity) {
            // If none of the bits in the first mask are set, the second value is added. The
            // vertical mask 112 is handled the same way with 48, so a gravity that leaves out one
            // axis still gets a position on it.
            if ((8388615 & foregroundGravity) == 0) {
                foregroundGravity |= 8388611;
            }

            if ((foregroundGravity & 112) == 0) {
                foregroundGravity |= 48;
            }

            this.foregroundGravity = foregroundGravity;
            if (this.foregroundGravity == 119 && this.foreground != null) {
                Rect padding = new Rect();
                this.foreground.getPadding(padding);
            }

            this.requestLayout();
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without this check, invalidation requests coming through the foreground's callback would
        // not be accepted for this view.
        return super.verifyDrawable(who) || who == this.foreground;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (this.foreground != null) {
            this.foreground.jumpToCurrentState();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (this.foreground != null && this.foreground.isStateful()) {
            this.foreground.setState(this.getDrawableState());
        }
    }

    @Override
    public void setForeground(Drawable newForeground) {
        if (this.foreground != newForeground) {
            if (this.foreground != null) {
                // Detaching the old drawable keeps it from invalidating or scheduling work on this
                // view after it is replaced.
                this.foreground.setCallback(null);
                this.unscheduleDrawable(this.foreground);
            }

            this.foreground = newForeground;
            if (newForeground != null) {
                // The view must be allowed to draw; otherwise draw can be skipped and the
                // foreground would never appear.
                this.setWillNotDraw(false);
                newForeground.setCallback(this);
                if (newForeground.isStateful()) {
                    newForeground.setState(this.getDrawableState());
                }

                if (this.foregroundGravity == 119) {
                    Rect padding = new Rect();
                    newForeground.getPadding(padding);
                }
            } else {
                this.setWillNotDraw(true);
            }

            this.requestLayout();
            this.invalidate();
        }
    }

    @Override
    public Drawable getForeground() {
        return foreground;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The OR keeps a pending true from being lost when a later layout pass reports no change
        // before the next draw.
        this.needsLayout |= changed;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.needsLayout = true;
    }

    @Override
    public void draw(Canvas canvas) {
        // Children are drawn first, so the foreground ends up on top.
        super.draw(canvas);
        if (this.foreground != null) {
            Drawable foreground = this.foreground;
            if (this.needsLayout) {
                this.needsLayout = false;
                Rect selfBounds = this.foregroundPadding;
                Rect overlayBounds = this.overlayBounds;
                int w = this.getRight() - this.getLeft();
                int h = this.getBottom() - this.getTop();
                // Example: a 100 by 50 view with padding 10 on every side gives (0,0,100,50) when
                // this flag is true and (10,10,90,40) when it is false.
                if (this.foregroundInsidePadding) {
                    selfBounds.set(0, 0, w, h);
                } else {
                    selfBounds.set(this.getPaddingLeft(), this.getPaddingTop(), w - this.getPaddingRight(), h - this.getPaddingBottom());
                }

                // Places the drawable's intrinsic width and height inside selfBounds according to
                // the gravity and writes the result into overlayBounds.
                Gravity.apply(this.foregroundGravity, foreground.getIntrinsicWidth(), foreground.getIntrinsicHeight(), selfBounds, overlayBounds);
                foreground.setBounds(overlayBounds);
            }

            foreground.draw(canvas);
        }

    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (this.foreground != null) {
            // Forwards the touch position so hotspot-aware drawables respond where the view was
            // touched.
            this.foreground.setHotspot(x, y);
        }

    }
}
