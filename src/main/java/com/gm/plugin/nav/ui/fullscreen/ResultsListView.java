/*
 * Shows points of interest in a ListView backed by an ArrayAdapter, building each row with the
 * injected PoiDescriber. setPois replaces the adapter's contents. The adapter's getView calls row,
 * which inflates a new row on every call and does not reuse convertView. Each row has two tap
 * targets: the text calls searchListener and the send arrow calls sendListener. The divider is
 * hidden only under the last row.
 */
package com.gm.plugin.nav.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gm.onstar.fenvovel.pojo.POI;

import java.util.ArrayList;
import java.util.List;

import unnamed.NavPlugin;
import unnamed.NavR;
import unnamed.PoiDescriber;
import unnamed.PoiDescription;

/**
 * The list of search results: each row shows a point of interest's name and address; tapping the
 * text tells the search listener, tapping the row's arrow the send listener.
 */
public class ResultsListView extends LinearLayout {
    /** Told which point of interest was tapped. */
    public interface Listener {
        void onPoiClicked(POI poi);
    }

    public PoiDescriber describer;
    private final ListView listView;
    private final ArrayAdapter<POI> adapter;
    private Listener sendListener;
    private Listener searchListener;

    public ResultsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        adapter = new ArrayAdapter<POI>(context, 0, new ArrayList<POI>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The last-position flag hides the divider under the final row; with three items,
                // only position 2 has no divider.
                return row(getItem(position), position == getCount() - 1);
            }
        };
        listView.setAdapter(adapter);
        // row depends on describer, and this injection is the only place that sets it.
        NavPlugin.component.injectResultsListView(this);
    }

    public void setSendPOIOnClickListener(Listener listener) {
        this.sendListener = listener;
    }

    public void setSearchPOIOnClickListener(Listener listener) {
        this.searchListener = listener;
    }

    public void setPois(List<POI> pois) {
        // clear and addAll both go through the adapter, so the list redraws with the new items,
        // and an empty list leaves no rows.
        adapter.clear();
        adapter.addAll(pois);
    }

    /**
     * Builds one row for poi; last decides whether the row's divider is shown.
     */
    private View row(final POI poi, boolean last) {
        PoiDescription description = describer.create(poi);
        View view = LayoutInflater.from(getContext()).inflate(NavR.layout.nav_result_item, listView, false);
        TextView title = (TextView) view.findViewById(NavR.id.result_title);
        TextView subtitle = (TextView) view.findViewById(NavR.id.result_subtitle);
        // Without a name the address becomes the only line.
        if (description.getTitle().isEmpty()) {
            // With an empty title the address moves into the title line and the subtitle line is
            // removed from the layout.
            title.setText(description.getSubtitle());
            subtitle.setVisibility(GONE);
        } else {
            title.setText(description.getTitle());
            subtitle.setText(description.getSubtitle());
        }
        view.findViewById(NavR.id.result_divider).setVisibility(last ? GONE : VISIBLE);
        view.findViewById(NavR.id.result_text).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners are read when the row is tapped, not when it is built, so setting
                // them after setPois still takes effect.
                searchListener.onPoiClicked(poi);
            }
        });
        view.findViewById(NavR.id.result_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendListener.onPoiClicked(poi);
            }
        });
        return view;
    }
}
