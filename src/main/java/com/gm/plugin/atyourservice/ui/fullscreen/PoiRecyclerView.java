/*
 * Shows places in a vertical list and records which one was tapped. setPois copies the places and
 * rebinds every row. Each bind writes the name, address and a distance formatted by getDistance
 * into the row layout it shares with OfferRecyclerView, reports an impression under the current
 * source, and wires a tap. A tap stores the place in AysDataHelper before calling the listener.
 * The injected fields are set from the constructor before the adapter exists.
 */
package com.gm.plugin.atyourservice.ui.fullscreen;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.Picasso;
import unnamed.UnitConversion;
import unnamed.UnitConversionUtil;

/**
 * A list of places, one row each with the merchant's logo, the place's name, its address and its
 * distance in the user's units. A tapped place becomes the one whose details are shown.
 */
public class PoiRecyclerView extends RecyclerView {
    Picasso picasso;
    AysDataHelper aysDataHelper;
    /**
     * Used only by getDistance, to turn kilometres into the unit it returns.
     */
    UnitConversionUtil unitConversionUtil;
    TrackingImpressionDelegate trackingImpressionDelegate;

    /**
     * The view's own copy of the places; setPois is the only place that replaces it.
     */
    private final List<POI> pois = new ArrayList<>();
    private String source;
    private OnPoiClickListener listener;

    /**
     * Told which place of the list was tapped.
     */
    public interface OnPoiClickListener {
        void onPoiClicked(POI poi);
    }

    public PoiRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection precedes setAdapter, so every injected field is set before any row binds.
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new PoiAdapter());
    }

    /** Shows the places; source names the screen in the reports. */
    public void setPois(List<POI> pois, String source, OnPoiClickListener listener) {
        this.pois.clear();
        // A null list makes addAll throw; later changes to the caller's list are not seen until
        // setPois is called again.
        this.pois.addAll(pois);
        this.source = source;
        this.listener = listener;
        getAdapter().notifyDataSetChanged();
    }

    private String getDistance(POI poi) {
        // A place with no distance leaves the detail text empty, since TextView shows null as
        // empty text.
        if (poi.distance == null) {
            return null;
        }
        // The distance is given in kilometres and converted to whatever unit the converter picks.
        UnitConversion conversion = unitConversionUtil.convert(new UnitConversion("DISTANCE"), "KM", poi.distance);
        // A valid conversion prints one decimal with the unit in lower case; otherwise the raw
        // kilometres are printed, so 2.36 becomes "2.4 km". The default locale sets the decimal
        // mark, while Locale.US keeps lower-casing the same on every device.
        return conversion.valid
                ? String.format(Locale.getDefault(), "%.1f %s", conversion.value, conversion.unit.toLowerCase(Locale.US))
                : String.format(Locale.getDefault(), "%.1f km", poi.distance);
    }

    private class PoiAdapter extends Adapter<OfferRecyclerView.RowViewHolder> {
        @Override
        public OfferRecyclerView.RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OfferRecyclerView.RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ays_list_row, parent, false));
        }

        @Override
        public void onBindViewHolder(OfferRecyclerView.RowViewHolder holder, int position) {
            final POI poi = pois.get(position);
            holder.title.setText(poi.name);
            holder.subtitle.setText(poi.address);
            holder.detail.setText(getDistance(poi));
            // Places never show the badge; it is hidden explicitly because holders are reused.
            holder.badge.setVisibility(View.GONE);
            picasso.load(poi.logoUrl, holder.image);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The helper is updated before the listener runs, even when no listener is
                    // set.
                    aysDataHelper.setPoi(poi);
                    if (listener != null) {
                        listener.onPoiClicked(poi);
                    }
                }
            });
            // Sent on every bind, so a place scrolled back into view is reported again under the
            // same source.
            trackingImpressionDelegate.trackPoiImpression(poi, source);
        }

        @Override
        public int getItemCount() {
            return pois.size();
        }
    }
}
