/*
 * Keeps one static tracker for the whole process and forwards screen ids to it, doing nothing
 * while no tracker is assigned.
 */
package unnamed;

public final class AnalyticsHolder {
    public static AnalyticsTracker2 tracker;

    @SuppressWarnings("unused")
    public static void track(int screenId) {
        if (tracker != null) {
            tracker.trackScreen(screenId);
        }
    }
}
