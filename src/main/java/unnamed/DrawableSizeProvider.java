package unnamed;

import android.content.Context;

/**
 * Size provider for drawable resources.
 */
public final class DrawableSizeProvider implements IntMapper {
    /**
     * To retrieve the intrinsic bounds of the drawable
     */
    private final Context context;

    /**
     * Constructor to set dependencies
     *
     * @param context view context
     */
    public DrawableSizeProvider(Context context) {
        this.context = context;
    }

    @Override
    public final int mapForward(int resId) {
        // Forward gives the intrinsic width and backward the intrinsic height; each call loads the
        // drawable, and a drawable with no intrinsic size returns -1.
        return context.getResources().getDrawable(resId).getIntrinsicWidth();
    }

    @Override
    public final int mapBackward(int resId) {
        return context.getResources().getDrawable(resId).getIntrinsicHeight();
    }
}
