/*
 * A PagerAdapter over its own list of Item values. setItems replaces the list and the listener and
 * calls notifyDataSetChanged. instantiateItem inflates a page, binds its name and image and adds
 * it to the container, and destroyItem removes it again. The page view is its own key object, so
 * isViewFromObject is an identity check. getItemPosition returns POSITION_NONE, so the pager drops
 * and rebuilds every page after a change. context and picasso must be injected before any page is
 * built.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.infoblock;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Picasso;

/**
 * The pages of a featured block: one page per item, with its picture and name; a tapped page is
 * reported by its position.
 */
public class AysViewPagerAdapter extends PagerAdapter {
    /**
     * Both this field and picasso are assigned by the members injector and are null until the
     * constructor's inject call returns.
     */
    Context context;
    Picasso picasso;

    /**
     * A separate list, so later changes to the list passed to setItems do not alter the pages.
     */
    private final List<Item> items = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * What a page shows.
     */
    public static class Item {
        public final String name;
        public final String imageUrl;

        public Item(String name, String imageUrl) {
            this.name = name;
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Told the position of the tapped page.
     */
    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public AysViewPagerAdapter() {
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
    }

    public void setItems(List<Item> items, OnItemClickListener listener) {
        this.items.clear();
        this.items.addAll(items);
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToRoot is false because the page is added to the container by hand below, after
        // binding.
        View page = LayoutInflater.from(context).inflate(R.layout.ays_view_pager_item, container, false);
        Item item = items.get(position);
        ((TextView) page.findViewById(R.id.ays_pager_item_name)).setText(item.name);
        picasso.load(item.imageUrl, (ImageView) page.findViewById(R.id.ays_pager_item_image));
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener passed to setItems makes taps do nothing.
                if (listener != null) {
                    // The position is captured when the page is built; because every page is
                    // rebuilt after a change, it stays in step with the current list.
                    listener.onItemClicked(position);
                }
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Pages are rebuilt when the items change. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
