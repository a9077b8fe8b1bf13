/*
 * Records which activity is currently resumed and reports resume and pause events to
 * ActivityTracking under this tracker's name. LifecycleCallbacks is a non-static inner class, so
 * each callback instance reads and writes the currentActivity field of the tracker that created
 * it. On resume it stores the activity and then starts tracking; on pause it stops tracking and
 * then clears the field.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 记录当前处于前台的 Activity，并在其恢复和暂停时通知跟踪。
 *
 */
public final class ActivityTracker {
    public final Application application;
    final String name;
    /**
     * Null until the first resume, and null again after each pause.
     */
    Activity currentActivity;

    private final TrackingHelper helper;

    public ActivityTracker(Application application, String name) {
        this.application = application;
        this.name = name;
        helper = new TrackingHelper();
    }

    public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public final void onActivityStarted(Activity activity) {
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            currentActivity = activity;
            ActivityTracking.start(currentActivity, ActivityTracker.this.name);
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            // Stop receives the stored reference, so this call must run before the field is
            // cleared on the next line; otherwise it would be passed null.
            ActivityTracking.stop(currentActivity, ActivityTracker.this.name);
            currentActivity = null;
        }

        @Override
        public final void onActivityStopped(Activity activity) {
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
        }
    }
}
