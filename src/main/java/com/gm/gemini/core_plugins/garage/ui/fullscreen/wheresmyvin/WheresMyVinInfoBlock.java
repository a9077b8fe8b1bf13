/*
 * Inflates the static where's-my-VIN layout into a vertical InfoBlock and adds no behaviour beyond
 * that layout.
 */
package com.gm.gemini.core_plugins.garage.ui.fullscreen.wheresmyvin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.InfoBlock;

import unnamed.AppResources;

/**
 * The info block for the "Where's my VIN" screen.
 */
public class WheresMyVinInfoBlock extends InfoBlock {

    public WheresMyVinInfoBlock(Context context) {
        this(context, null);
    }

    public WheresMyVinInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(AppResources.layout.wheres_my_vin_info_block, this);
        // Vertical orientation stacks the inflated children top to bottom.
        setOrientation(LinearLayout.VERTICAL);
    }

}
