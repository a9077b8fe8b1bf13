package unnamed;

/**
 * Records which screen the user saw last (by its analytics name resource); no analytics service
 * is reached from here.
 */
public final class Analytics {
    private static int lastScreenView;

    private Analytics() {
    }

    public static void trackScreenView(int screenNameRes) {
        lastScreenView = screenNameRes;
    }

    public static int getLastScreenView() {
        return lastScreenView;
    }
}
