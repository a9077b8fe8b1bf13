/*
 * Maps each Category to a pager item made of its name and icon URL, and sends a tap back to the
 * presenter with the Category at the tapped position.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.infoblock.category;

import android.content.Context;
import android.util.AttributeSet;

import com.gm.onstar.remote.offers.sdk.api.model.Category;
import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.AysViewPagerAdapter;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.AysViewPagerInfoBlock;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's block of featured categories.
 */
public class FeaturedCategoryInfoBlock extends AysViewPagerInfoBlock {
    FeaturedCategoryInfoBlockPresenter presenter;

    public FeaturedCategoryInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection comes before any setData call, whose click listener reads presenter.
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
        setTitle(R.string.ays_label_featured_categories);
    }

    /**
     * The click listener captures categories and indexes it by page position, so it must keep the
     * order and size of the items built from it. Changing the list afterwards shifts which
     * category a tap reports.
     */
    public void setData(final List<Category> categories) {
        List<AysViewPagerAdapter.Item> items = new ArrayList<>();
        for (Category category : categories) {
            items.add(new AysViewPagerAdapter.Item(category.name, category.iconUrl));
        }
        setItems(items, new AysViewPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                presenter.onCategoryClicked(categories.get(position));
            }
        });
    }
}
