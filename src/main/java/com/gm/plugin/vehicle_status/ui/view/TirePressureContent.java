/*
 * Lays out, in code, a vehicle image centred in a RelativeLayout, with four tire views pinned to
 * its corners, and below that a row holding the placard text. Both containers start GONE, and
 * nothing in this class shows them; they are public so the owning block can. The three array
 * setters take values in key order and route index i to tireViews[VIEW_FOR_KEY[i]]. A shorter
 * array fills only the first keys, and entries past four are ignored.
 */
package com.gm.plugin.vehicle_status.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.R;
import unnamed.TirePressureView;

/**
 * The body of the tire pressure info block: the vehicle seen from above with a tire at each
 * corner (image and pressure), and under it the recommended pressures. The tires are kept in the
 * order front left, front right, rear left, rear right; the values come in the order of the
 * diagnostics keys: left front, left rear, right front, right rear.
 */
public class TirePressureContent extends LinearLayout {
    /**
     * The tire view for each position of the diagnostics keys.
     */
    private static final int[] VIEW_FOR_KEY = {0, 2, 1, 3};
    /**
     * Indexed by corner: 0 top left, 1 top right, 2 bottom left, 3 bottom right, matching the rows
     * of corners below.
     */
    public final TirePressureView[] tireViews = new TirePressureView[4];
    public final RelativeLayout tireImageContainer;
    public final LinearLayout tirePressureContainer;
    private final TextView placardText;

    public TirePressureContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tireImageContainer = new RelativeLayout(context);
        ImageView vehicle = new ImageView(context);
        vehicle.setImageResource(R.drawable.vehicle);
        RelativeLayout.LayoutParams vehicleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        vehicleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        tireImageContainer.addView(vehicle, vehicleParams);
        // Each row pairs a horizontal and a vertical parent-alignment rule; row i positions
        // tireViews[i].
        int[][] corners = {
                {RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP},
                {RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_TOP},
                {RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM},
                {RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM}};
        for (int i = 0; i < tireViews.length; i++) {
            tireViews[i] = createTireView(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Both rules are needed; with only one, RelativeLayout leaves the other axis at the
            // top or left edge.
            params.addRule(corners[i][0]);
            params.addRule(corners[i][1]);
            tireImageContainer.addView(tireViews[i], params);
        }
        // Full width, so the right-alignment rules reach the real right edge rather than a wrapped
        // one.
        addView(tireImageContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tirePressureContainer = new LinearLayout(context);
        placardText = new TextView(context);
        tirePressureContainer.addView(placardText);
        addView(tirePressureContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Both parts start hidden; a caller must make them VISIBLE once there is data.
        tireImageContainer.setVisibility(GONE);
        tirePressureContainer.setVisibility(GONE);
    }

    private static TirePressureView createTireView(final Context context) {
        // The instance initializer inflates the tire layout into the new view itself and binds its
        // children before the view is returned and added to a corner.
        return new TirePressureView(context, null, 0) {
            {
                LayoutInflater.from(context).inflate(R.layout.tire_pressure_view, this);
                bindViews();
            }
        };
    }

    public void setTirePressures(String[] pressures) {
        // Stops at the shorter of the two lengths. Example: {"32","33","34","35"} goes to top left
        // 32, bottom left 33 (key 1 maps to view 2), top right 34 (key 2 maps to view 1), bottom
        // right 35.
        for (int i = 0; i < tireViews.length && i < pressures.length; i++) {
            tireViews[VIEW_FOR_KEY[i]].setTirePressure(pressures[i]);
        }
    }

    public void setTireImages(int[] images) {
        // Same key-to-corner mapping and length bound as setTirePressures.
        for (int i = 0; i < tireViews.length && i < images.length; i++) {
            tireViews[VIEW_FOR_KEY[i]].setTireImage(images[i]);
        }
    }

    public void setTirePressureContentDescription(String[] positions) {
        // Same mapping, so each tire's accessibility description matches the pressure shown on it.
        for (int i = 0; i < tireViews.length && i < positions.length; i++) {
            tireViews[VIEW_FOR_KEY[i]].setTirePositionDescription(positions[i]);
        }
    }

    public void setPlacardText(String text) {
        // The placard text is the only child of tirePressureContainer, so it shows only when that
        // container is made visible.
        placardText.setText(text);
    }

    public void setPlacardTextViewContentDescription(String description) {
        placardText.setContentDescription(description);
    }
}
