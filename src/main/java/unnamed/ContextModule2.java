package unnamed;

import android.content.Context;

/**
 * Module that hands a view's or screen's context to the objects its component builds.
 */
public final class ContextModule2 {
    final Context context;

    public ContextModule2(Context context) {
        this.context = context;
    }
}
