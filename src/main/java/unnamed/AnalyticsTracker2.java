/*
 * Contract for analytics back ends: setup, screen tracking by int id, and hooks for activity start
 * and stop.
 */
package unnamed;

import android.app.Activity;

public interface AnalyticsTracker2 {
    void initialize();

    void trackScreen(int i);

    void onActivityStarted(Activity activity);

    void onActivityStopped();
}
