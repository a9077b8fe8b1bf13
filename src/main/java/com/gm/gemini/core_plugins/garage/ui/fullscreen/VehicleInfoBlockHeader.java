/*
 * Header of a garage vehicle block. The constructor inflates the layout, looks up each field view,
 * injects the presenter and registers itself as the presenter's view. setVehicle only forwards the
 * vehicle to the presenter. The overridden setters are the view side that the presenter writes
 * through, while the two visibility methods let the enclosing block hide the VIN row and the
 * status line.
 */
package com.gm.gemini.core_plugins.garage.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.gemini.model.Vehicle;

import unnamed.AppResources;
import unnamed.GarageComponentHolder;
import unnamed.VehicleDescriptionPresenter;

/**
 * The top of a garage vehicle block: brand, name, year make and model, VIN and OnStar status.
 */
public class VehicleInfoBlockHeader extends LinearLayout implements VehicleDescriptionPresenter.VehicleDescriptionPresenter_View {
    public VehicleDescriptionPresenter presenter;

    private final ImageView brandIcon;
    private final TextView nickname;
    private final TextView description;
    private final View vinRow;
    private final TextView vin;
    private final TextView status;

    public VehicleInfoBlockHeader(Context context) {
        this(context, null);
    }

    public VehicleInfoBlockHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(AppResources.layout.vehicle_info_block_header, this);
        setOrientation(VERTICAL);
        brandIcon = (ImageView) findViewById(AppResources.id.brandIcon);
        nickname = (TextView) findViewById(AppResources.id.vehicleNickname);
        description = (TextView) findViewById(AppResources.id.vehicleDescription);
        vinRow = findViewById(AppResources.id.vinRow);
        vin = (TextView) findViewById(AppResources.id.vehicleVin);
        status = (TextView) findViewById(AppResources.id.onStarStatus);
        // Must come before the presenter.view assignment, because presenter is null until
        // injection fills it.
        GarageComponentHolder.component.inject(this);
        presenter.view = this;
    }

    public void setVehicle(Vehicle vehicle) {
        presenter.setVehicle(vehicle);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE, applied to the whole VIN row,
     * label included.
     */
    public void setVinVisibility(int visibility) {
        vinRow.setVisibility(visibility);
    }

    public void setStatusVisibility(int visibility) {
        status.setVisibility(visibility);
    }

    @Override
    public void setNickname(String name) {
        nickname.setText(name);
    }

    @Override
    public void setBrandIcon(Vehicle vehicle) {
        // The same drawable is shown for every vehicle; only the content description read by
        // accessibility services changes with the make.
        brandIcon.setImageResource(AppResources.drawable.garage_brand_icon);
        brandIcon.setContentDescription(vehicle.getMake());
    }

    @Override
    public void setVehicleDescription(String vehicleDescription) {
        description.setText(vehicleDescription);
    }

    @Override
    public void setVin(String vinText) {
        vin.setText(vinText);
    }

    @Override
    public void setStatusLabel(int statusLabelResourceId) {
        // The int is a string resource id, which setText resolves to text, not a number shown as
        // is.
        status.setText(statusLabelResourceId);
    }

    @Override
    public void clear() {
        // Clears only the four texts; the brand icon and the visibility of the VIN row and status
        // line stay as they were.
        nickname.setText("");
        description.setText("");
        vin.setText("");
        status.setText("");
    }
}
