/*
 * Shows offers in a vertical list and passes row taps to a listener. setOffers copies the offers
 * into the view's own list and rebinds every row. Each bind fills the shared row layout through
 * OfferRecyclerViewPresenter, starts the logo load, wires the tap and reports an impression tagged
 * with the current source. The presenter, image loader and impression reporter are set by
 * injection during construction, so they exist before any row binds.
 */
package com.gm.plugin.atyourservice.ui.fullscreen;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Picasso;

/**
 * A list of offers, one row each with the merchant's logo, the offer's title, the merchant and
 * the distance to the nearest place; each row shown is reported once for the screen.
 */
public class OfferRecyclerView extends RecyclerView {
    /**
     * Package-private so OfferRecyclerView_MembersInjector can assign it; it stays null until the
     * constructor's inject call runs.
     */
    Picasso picasso;
    OfferRecyclerViewPresenter presenter;
    TrackingImpressionDelegate trackingImpressionDelegate;

    private final List<Offer> offers = new ArrayList<>();
    private String source;
    private OnOfferClickListener listener;

    /**
     * Told which offer of the list was tapped, and its position.
     */
    public interface OnOfferClickListener {
        void onOfferClicked(Offer offer, int index);
    }

    public OfferRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs before the adapter is set, so presenter, picasso and the reporter are
        // ready when the first row binds.
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new OfferAdapter());
    }

    /** Shows the offers; source names the screen in the reports. */
    public void setOffers(List<Offer> offers, String source, OnOfferClickListener listener) {
        // Copying means later changes to the caller's list don't reach the rows until setOffers is
        // called again; a null list makes addAll throw.
        this.offers.clear();
        this.offers.addAll(offers);
        this.source = source;
        this.listener = listener;
        // Every row is rebound, so each one picks up the new source and listener, not just rows
        // whose offer changed.
        getAdapter().notifyDataSetChanged();
    }

    private class OfferAdapter extends Adapter<RowViewHolder> {
        @Override
        public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ays_list_row, parent, false));
        }

        @Override
        public void onBindViewHolder(RowViewHolder holder, final int position) {
            final Offer offer = offers.get(position);
            holder.title.setText(presenter.getTitle(offer));
            holder.subtitle.setText(presenter.getMerchantName(offer));
            holder.detail.setText(presenter.getDistance(offer));
            // Both states are set because a reused row may still carry the visible badge of a
            // featured offer it showed before.
            holder.badge.setVisibility(offer.isFeatured() ? View.VISIBLE : View.GONE);
            picasso.load(presenter.getImageUrl(offer), holder.image);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The index is the position at bind time; because setOffers rebinds all
                        // rows, it matches the list the row was filled from.
                        listener.onOfferClicked(offer, position);
                    }
                }
            });
            // This runs on every bind, so a row bound again after scrolling back is reported again
            // under the same source.
            trackingImpressionDelegate.trackOfferImpression(offer, source);
        }

        @Override
        public int getItemCount() {
            return offers.size();
        }
    }

    /**
     * One row of an offer, place or merchant list.
     */
    public static class RowViewHolder extends ViewHolder {
        /**
         * PoiRecyclerView builds its rows with this holder too, so changing these layout ids
         * affects both lists.
         */
        public final ImageView image;
        public final TextView title;
        public final TextView subtitle;
        public final TextView detail;
        public final TextView badge;

        public RowViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.ays_row_image);
            title = (TextView) itemView.findViewById(R.id.ays_row_title);
            subtitle = (TextView) itemView.findViewById(R.id.ays_row_subtitle);
            detail = (TextView) itemView.findViewById(R.id.ays_row_detail);
            badge = (TextView) itemView.findViewById(R.id.ays_row_badge);
        }
    }
}
