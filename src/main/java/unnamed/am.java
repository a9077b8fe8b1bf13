/*
 * Abstract behavior for a view laid out below a header that the subclass picks from the child's
 * dependencies. When measuring, a child whose height is match-parent or wrap-content gets the
 * available height minus the header's measured height plus c(header). At layout, the child is
 * placed in bounds starting at the header's bottom and shifted up by d(header). The gap between
 * the child's top and the header's bottom is kept in field c.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public abstract class am extends ay<View> {
    
    /**
     * When zero, d(View) returns 0 without calling b; otherwise it scales the upward shift.
     */
    public int d;
    /**
     * Reused rectangles: a receives the available bounds and b the placed bounds, so layout
     * creates no Rect per pass.
     */
    protected final Rect a = new Rect();
    final Rect b = new Rect();
    /**
     * Set by the last layout pass to out.top minus the header's bottom, or 0 when no header was
     * found.
     */
    protected int c = 0;

    public am() {}

    public am(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Subclasses return the header to sit below, or null to fall back to default measuring and
     * layout.
     */
    public abstract View a(List<View> dependencies);

    /**
     * Returns false when the height is fixed or no header is found, and true once it has measured
     * the child or requested a new layout.
     */
    @Override
    public boolean a(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
            int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        final int childHeight = child.getLayoutParams().height;
        if (childHeight == CoordinatorLayout.d.MATCH_PARENT
                || childHeight == CoordinatorLayout.d.WRAP_CONTENT) {
            // Measure the child with the height left below its dependency
            final List<View> dependencies = parent.a(child);
            final View header = a(dependencies);
            if (header != null) {
                // When the header passes go.x but the child does not, go.y is applied to the
                // child. If the child then passes, layout is requested and this measure pass stops
                // early.
                if (go.x(header) && !go.x(child)) {
                    go.y(child);

                    if (go.x(child)) {
                        child.requestLayout();
                        return true;
                    }
                }

                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight == 0) {
                    // If the measure spec doesn't specify a size, use the current
                    // height
                    availableHeight = parent.getHeight();
                }

                // For example, available 1000 with a header measured at 200, using the default
                // c(header) of 200, gives 1000 - 200 + 200 = 1000.
                final int height = availableHeight - header.getMeasuredHeight()
                        + c(header);
                // MATCH_PARENT gets an EXACTLY spec, and WRAP_CONTENT gets AT_MOST with the same
                // size.
                final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height,
                        childHeight == CoordinatorLayout.d.MATCH_PARENT
                                ? View.MeasureSpec.EXACTLY
                                : View.MeasureSpec.AT_MOST);

                parent.a(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void c(final CoordinatorLayout parent, final View child,
            final int layoutDirection) {
        final List<View> dependencies = parent.a(child);
        final View header = a(dependencies);
        if (header != null) {
            final CoordinatorLayout.d lp = (CoordinatorLayout.d) child.getLayoutParams();
            final Rect available = a;
            // The bottom is pushed down by the header's bottom. For example, parent height 1000
            // and header bottom 200, with no margins or padding, gives bounds from 200 to 1200,
            // still 1000 tall.
            available.set(parent.getPaddingLeft() + lp.leftMargin,
                    header.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    parent.getHeight() + header.getBottom() - parent.getPaddingBottom()
                            - lp.bottomMargin);

            final hd parentInsets = parent.getLastWindowInsets();
            if (parentInsets != null && go.x(parent) && !go.x(child)) {
                // Adjust the bounds by the parent's insets
                available.left += parentInsets.a();
                available.right -= parentInsets.c();
            }

            final Rect out = b;
            // 8388659 is top|start, used when no gravity is set
            fv.a(lp.c == 0 ? 8388659 : lp.c, child.getMeasuredWidth(),
                    child.getMeasuredHeight(), available, out, layoutDirection);

            // For example, with d 100 and b returning 0.5, the product 50 goes to an.a along with
            // 0 and d, and the child moves up by the result.
            final int offset = d(header);
            child.layout(out.left, out.top - offset, out.right, out.bottom - offset);
            // Measured from the gravity-placed top before the offset, so the shift is not
            // included.
            this.c = out.top - header.getBottom();
        } else {
            super.c(parent, child, layoutDirection);
            this.c = 0;
        }
    }

    /**
     * Uses field d and the subclass scale from b.
     */
    protected final int d(View view) {
        if (d != 0) {
            final float scale = b(view);
            final int scrollRange = (int) (scale * d);
            return an.a(scrollRange, 0, d);
        }
        return 0;
    }

    /**
     * The default scale is 1, so the default shift passes d itself to an.a.
     */
    public float b(View view) {
        return 1f;
    }

    /**
     * The default returns the header's measured height, which cancels the subtraction in
     * measuring, so the child gets the full available height.
     */
    public int c(View view) {
        return view.getMeasuredHeight();
    }
}
