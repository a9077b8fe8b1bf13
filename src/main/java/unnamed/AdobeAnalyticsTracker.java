/*
 * Adapts the tracker contract to static helper calls, passing them the stored context, the raw
 * configuration resource or the started activity, and wraps each call in a try block so that
 * nothing thrown reaches the caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public class AdobeAnalyticsTracker implements AnalyticsTracker2 {

    private static final String className = AdobeAnalyticsTracker.class.getName();
    private Context context;

    public AdobeAnalyticsTracker(Context context) {
        this.context = context;
    }

    // Analytics failures are deliberately ignored in all methods below.
    @Override
    public final void initialize() {
        try
        {
            nr.a(this.context);

            oq.a(this.context.getResources().openRawResource(AppResources3.raw.adb_mobile_config));
        }
        catch (Throwable exception)
        {
        }
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        try
        {
            nr.a(activity);
        }
        catch (final Throwable exception)
        {
        }
    }

    @Override
    public final void onActivityStopped() {
        try
        {
            nr.a();
        }
        catch (final Throwable exception)
        {
        }
    }

    @Override
    public final void trackScreen(int i) {
        try
        {
            // getString turns the screen id into the text of its string resource, so trackScreen
            // needs a valid string id; with an invalid one, control ends in the catch below.
            nj.a(context.getString(i));
        }
        catch (final Throwable exception)
        {
        }
    }
}
