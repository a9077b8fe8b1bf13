/*
 * Fills the navigation card's quick view with up to three recent point-of-interest destinations
 * and a search button, and sends taps on to the navigator. The constructor inflates the layout,
 * gets presenter and navigator injected, then makes itself the presenter's listener. Both the
 * search button and each recent row call through presenter.listener, so taps reach
 * onStartNavigation and onPoiSelected in this class unless that listener is replaced.
 * onPoiSelected serializes the chosen POI into a Bundle for the details route, and onDismiss
 * rebuilds the rows from the navigator's recent items.
 */
package com.gm.plugin.nav.ui.card;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gm.gemini.model.RecentNavItem;
import com.gm.onstar.fenvovel.pojo.POI;

import java.util.List;

import unnamed.NavPlugin;
import unnamed.NavQuickPresenter;
import unnamed.NavR;
import unnamed.Navigator;
import unnamed.PoiInfoFactory;
import unnamed.PoiSerializer;

/**
 * Quick view of the navigation card: the latest destinations, each opening its details, and a
 * button that opens the map.
 */
public class NavQuickView extends RelativeLayout implements NavQuickPresenter.NavQuickListener {
    /** How many recent destinations are listed. */
    private static final int RECENT_DESTINATIONS = 3;

    public NavQuickPresenter presenter;
    public Navigator navigator;
    private final LinearLayout recents;

    public NavQuickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(NavR.layout.nav_quick_view, this);
        recents = (LinearLayout) findViewById(NavR.id.nav_quick_recents);
        // Injection must come before the next line, because presenter and navigator are set only
        // by it and presenter.listener on a null presenter throws a NullPointerException.
        NavPlugin.component.injectNavQuickView(this);
        presenter.listener = this;
        findViewById(NavR.id.nav_quick_search).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.listener.onStartNavigation();
            }
        });
        showRecentDestinations();
    }

    private void showRecentDestinations() {
        // Clearing first means that repeated calls, such as the one from onDismiss, replace the
        // rows instead of adding a second set.
        recents.removeAllViews();
        List<RecentNavItem> items = presenter.navigator.getRecentNavItemsOfTypes(RECENT_DESTINATIONS, RecentNavItem.ItemType.POI);
        PoiInfoFactory describer = new PoiInfoFactory();
        for (RecentNavItem item : items) {
            // The cast relies on the navigator returning only the POI item type that was asked for
            // above.
            final POI poi = (POI) item.getValue();
            String title = describer.create(poi).getTitle();
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(NavR.layout.nav_quick_recent_item, recents, false);
            // A destination whose title is empty is labelled with its subtitle instead.
            row.setText(title.isEmpty() ? describer.create(poi).getSubtitle() : title);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.listener.onPoiSelected(poi);
                }
            });
            recents.addView(row);
        }
    }

    @Override
    public void onStartNavigation() {
        navigator.navigateTo("navigation/show");
    }

    /** Refreshes the destinations for the next time the quick view opens. */
    @Override
    public void onDismiss() {
        showRecentDestinations();
    }

    @Override
    public void onPoiSelected(POI poi) {
        // The POI goes into the Bundle as the string PoiSerializer makes of it, under the key
        // argumentsKeyPoi, together with the details route.
        Bundle arguments = new Bundle();
        arguments.putString("argumentsKeyPoi", new PoiSerializer().serialize(poi));
        navigator.navigateTo("navigation/showPoiDetailScreen", arguments);
    }
}
