/*
 * A panel of seven score-detail rows for one set of driving stats, and the view of
 * ScoreDetailsPresenter. The constructor inflates the rows, finds each one by id, injects the
 * presenter and sets itself as the presenter's view. setData passes each stats value through
 * presenter.view to the matching row. The fuel economy row is shown only when fuel efficiency is
 * enabled and is hidden otherwise, which is why that row alone has a separate reset.
 */
package com.gm.plugin.smart_driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.DrivingStats;
import unnamed.ScoreDetailsPresenter;
import unnamed.SmartDriverPlugin;
import unnamed.SmartDriverResources;

public class ComprehensiveScoreDetailsView extends LinearLayout implements ScoreDetailsPresenter.ScoreDetailsView {
    public ScoreDetailsPresenter presenter;
    private final ComprehensiveScoreDetailsItemView averageFuelEconomyItem;
    private final ComprehensiveScoreDetailsItemView averageSpeedItem;
    private final ComprehensiveScoreDetailsItemView hardAccelerationItem;
    private final ComprehensiveScoreDetailsItemView hardBrakeItem;
    private final ComprehensiveScoreDetailsItemView lateNightDriveItem;
    private final ComprehensiveScoreDetailsItemView speedOverItem;
    private final ComprehensiveScoreDetailsItemView totalMilesItem;

    public ComprehensiveScoreDetailsView(Context context) {
        this(context, null);
    }

    public ComprehensiveScoreDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(SmartDriverResources.layout.comprehensive_score_details_view, this);
        this.hardBrakeItem = (ComprehensiveScoreDetailsItemView) root.findViewById(SmartDriverResources.id.hard_brake_item);
        this.hardAccelerationItem = (ComprehensiveScoreDetailsItemView) root.findViewById(SmartDriverResources.id.hard_acceleration_item);
        this.lateNightDriveItem = (ComprehensiveScoreDetailsItemView) root.findViewById(SmartDriverResources.id.late_night_drive_item);
        this.totalMilesItem = (ComprehensiveScoreDetailsItemView) root.findViewById(SmartDriverResources.id.total_miles_driven_item);
        this.averageFuelEconomyItem = (ComprehensiveScoreDetailsItemView) root.findViewById(SmartDriverResources.id.average_fuel_economy_item);
        this.averageSpeedItem = (ComprehensiveScoreDetailsItemView) root.findViewById(SmartDriverResources.id.average_speed_item);
        this.speedOverItem = (ComprehensiveScoreDetailsItemView) root.findViewById(SmartDriverResources.id.speed_over_item);
        // Injection has to come before the next line, because presenter is null until it runs.
        SmartDriverPlugin.component.inject(this);
        this.presenter.view = this;
    }

    /**
     * Writes go to whatever view the presenter holds at call time. The constructor sets that view
     * to this panel. The stats values are already strings and are shown without further
     * formatting.
     */
    public void setData(DrivingStats stats) {
        ScoreDetailsPresenter presenter = this.presenter;
        presenter.view.setHardBrakeCount(stats.hardBrakeCount);
        presenter.view.setHardAccelerationCount(stats.hardAccelerationCount);
        presenter.view.setLateNightMilesDrivenPercentage(stats.lateNightMilesPercentage);
        presenter.view.setTotalMilesDriven(stats.totalMiles);
        presenter.view.setAverageSpeed(stats.averageSpeed);
        presenter.view.setSpeedOverThreshold(stats.speedOverThreshold);
        // Example: with fuel efficiency enabled, the row gets the value and becomes visible. With
        // it disabled, the row is set to GONE and keeps its old text, hidden.
        if (stats.fuelEfficiencyEnabled) {
            presenter.view.setAverageFuelEconomy(stats.averageFuelEconomy);
        } else {
            presenter.view.resetViews();
        }
    }

    @Override
    public void setHardBrakeCount(String brakeCount) {
        this.hardBrakeItem.setItemText(brakeCount);
    }

    @Override
    public void setHardAccelerationCount(String accelerationCount) {
        this.hardAccelerationItem.setItemText(accelerationCount);
    }

    @Override
    public void setLateNightMilesDrivenPercentage(String lateNightPercent) {
        this.lateNightDriveItem.setItemText(lateNightPercent);
    }

    @Override
    public void setTotalMilesDriven(String mileage) {
        this.totalMilesItem.setItemText(mileage);
    }

    @Override
    public void setAverageFuelEconomy(String fuelEconomy) {
        this.averageFuelEconomyItem.setItemText(fuelEconomy);
        // Visibility is restored here because an earlier setData call may have hidden the row
        // through resetViews.
        this.averageFuelEconomyItem.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAverageSpeed(String speed) {
        this.averageSpeedItem.setItemText(speed);
    }

    @Override
    public void setSpeedOverThreshold(String speedOverThreshold) {
        this.speedOverItem.setItemText(speedOverThreshold);
    }

    @Override
    public final void resetViews() {
        // GONE removes the row from layout, so the other rows close up the gap instead of leaving
        // blank space.
        this.averageFuelEconomyItem.setVisibility(View.GONE);
    }
}
