/*
 * Reports screen measurements in pixels and dpi from a Context for ScreenMetrics.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public final class DisplayMetricsProvider implements ScreenMetrics {
    private final Context context;

    public DisplayMetricsProvider(Context context2) {
        this.context = context2;
    }

    @Override
    public final int getDensityDpi() {
        return this.context.getResources().getDisplayMetrics().densityDpi;
    }

    // 90dp converted to pixels for the system display density
    @Override
    public final float getNinetyDpInPixels() {
        // Uses the system resources rather than the context's, then rounds. At 480 dpi, 480 / 160
        // = 3.0 and times 90 gives 270; at 420 dpi, 236.25 rounds to 236.
        return Math.round(Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f * 90.0f);
    }

    @Override
    public final float getScreenWidth() {
        // Returns the width of the default display in pixels, as getSize reports it.
        Display defaultDisplay = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        return point.x;
    }
}
