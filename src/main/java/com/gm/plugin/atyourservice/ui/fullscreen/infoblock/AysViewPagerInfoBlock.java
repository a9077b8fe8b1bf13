/*
 * A base block that inflates a title, a ViewPager and a see-all button and connects the pager to
 * its own AysViewPagerAdapter. Subclasses fill it through the protected setters, and setItems
 * forwards to the adapter. setSeeAllListener both shows the button and attaches the listener, so
 * the button keeps the visibility from its layout until a listener is given.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.infoblock;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.atyourservice.R;

import java.util.List;

/**
 * A featured block of the home screen: a title, the items as pages to swipe through and a
 * button to see them all.
 */
public class AysViewPagerInfoBlock extends InfoBlock {
    private final TextView title;
    private final ViewPager viewPager;
    private final Button seeAllButton;
    private final AysViewPagerAdapter adapter;

    public AysViewPagerInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ays_view_pager_info_block, this);
        title = (TextView) findViewById(R.id.ays_pager_title);
        viewPager = (ViewPager) findViewById(R.id.ays_view_pager);
        seeAllButton = (Button) findViewById(R.id.ays_pager_see_all_button);
        // One adapter per block, built here; its constructor injects its own context and image
        // loader.
        adapter = new AysViewPagerAdapter();
        viewPager.setAdapter(adapter);
    }

    protected void setTitle(int titleResId) {
        title.setText(titleResId);
    }

    protected void setItems(List<AysViewPagerAdapter.Item> items, AysViewPagerAdapter.OnItemClickListener listener) {
        adapter.setItems(items, listener);
    }

    protected void setSeeAllListener(View.OnClickListener listener) {
        seeAllButton.setVisibility(VISIBLE);
        seeAllButton.setOnClickListener(listener);
    }
}
