/*
 * Maps each Merchant to a pager item made of its name and logo URL, and forwards a tap to the
 * presenter with the Merchant at that position. Unlike the category block, it shows the see-all
 * button and connects it to the presenter.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.infoblock.location;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gm.onstar.remote.offers.sdk.api.model.Merchant;
import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.AysViewPagerAdapter;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.AysViewPagerInfoBlock;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's block of featured merchants.
 */
public class FeaturedLocationInfoBlock extends AysViewPagerInfoBlock {
    FeaturedLocationInfoBlockPresenter presenter;

    public FeaturedLocationInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs before the see-all listener is attached; the listener reads presenter
        // only when clicked.
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
        setTitle(R.string.ays_label_featured_locations);
        setSeeAllListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onSeeAllClicked();
            }
        });
    }

    /**
     * The captured merchants list is indexed by page position, so it must stay in step with the
     * items built here.
     */
    public void setData(final List<Merchant> merchants) {
        List<AysViewPagerAdapter.Item> items = new ArrayList<>();
        for (Merchant merchant : merchants) {
            items.add(new AysViewPagerAdapter.Item(merchant.name, merchant.logoUrl));
        }
        setItems(items, new AysViewPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                presenter.onMerchantClicked(merchants.get(position));
            }
        });
    }
}
