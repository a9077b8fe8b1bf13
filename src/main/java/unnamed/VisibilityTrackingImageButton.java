/*
 * Keeps a copy of the visibility most recently requested through setVisibility, separate from the
 * view's actual visibility. setVisibilityInternal with false changes what is shown without
 * updating that copy, and getUserSetVisibility returns the copy.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * ImageButton that remembers the visibility last set through {@link #setVisibility(int)}.
 */
public class VisibilityTrackingImageButton extends ImageButton {

    private int visibility;

    public VisibilityTrackingImageButton(Context context) {
        this(context, null);
    }

    public VisibilityTrackingImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisibilityTrackingImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Seeds the copy from the visibility the superclass constructor applied, including any
        // from XML attributes, so it starts in step with the view.
        visibility = getVisibility();
    }

    @Override
    public void setVisibility(int visibility) {
        setVisibilityInternal(visibility, true);
    }

    /**
     * Package-private and final, so only code in this package can change visibility without
     * touching the remembered value.
     */
    final void setVisibilityInternal(int visibility, boolean setUserVisibility) {
        super.setVisibility(visibility);

        if (setUserVisibility) {
            this.visibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return visibility;
    }
}
