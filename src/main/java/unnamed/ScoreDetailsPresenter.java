/*
 * Holds a ScoreDetailsView reference that callers assign, and defines that view's interface: one
 * text setter per driving statistic plus resetViews.
 */
package unnamed;

public final class ScoreDetailsPresenter {
    public ScoreDetailsView view;

    public interface ScoreDetailsView {
        void resetViews();

        void setAverageFuelEconomy(String str);

        void setAverageSpeed(String str);

        void setHardAccelerationCount(String str);

        void setHardBrakeCount(String str);

        void setLateNightMilesDrivenPercentage(String str);

        void setSpeedOverThreshold(String str);

        void setTotalMilesDriven(String str);
    }
}
