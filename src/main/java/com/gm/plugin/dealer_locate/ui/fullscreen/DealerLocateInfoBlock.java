/*
 * Custom info block for the dealer-locate full-screen screen: when built from layout attributes,
 * it sets its orientation and inflates its content layout into itself as its own children.
 */
package com.gm.plugin.dealer_locate.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.gm.gemini.plugin_common_resources.InfoBlock;

import unnamed.DealerLocateResources;

public class DealerLocateInfoBlock extends InfoBlock {
    public DealerLocateInfoBlock(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(1);
        LayoutInflater.from(context).inflate(DealerLocateResources.layout.dealer_locate_info_block, this);
    }
}
