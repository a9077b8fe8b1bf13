package unnamed;

/**
 * Facts about the device's screen.
 */
public interface ScreenMetrics {
    int getDensityDpi();

    float getNinetyDpInPixels();

    float getScreenWidth();
}
