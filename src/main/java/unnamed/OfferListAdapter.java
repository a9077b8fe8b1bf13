/*
 * RecyclerView adapter for a list of service offers. Each row shows the offer's header and
 * description, and a price only when the offer has one. Tapping a row sends that offer to the
 * presenter's view for the detail screen. OfferViewHolder looks up the row's three text views
 * once, and onBindViewHolder fills them for each position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gm.plugin.vehicle_service.model.ServiceOffer;

import java.util.List;

/**
 * The type Offer list adapter.
 */
public final class OfferListAdapter extends RecyclerView.Adapter {

    private final List<ServiceOffer> offers;
    final OfferListPresenter presenter;

    /**
     * Instantiates a new Offer list adapter.
     *
     * @param offers the offers
     * @param presenter the presenter
     */
    public OfferListAdapter(List<ServiceOffer> offers, OfferListPresenter presenter) {
        this.offers = offers;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutIds.offer_row_layout, parent, false);

        return new OfferViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfferViewHolder offerViewHolder = (OfferViewHolder) holder;
        // position indexes offers directly, and getItemCount keeps it within the list size.
        final ServiceOffer offerItem = offers.get(position);
        offerViewHolder.detailsView.setText(offerItem.getOfferDescription());
        offerViewHolder.headerView.setText(offerItem.getOfferHeader());
        if(offerItem.hasPrice()){
            // Visibility is set in both branches because holders are recycled, so a row without a
            // price must not keep a previous row's price.
            offerViewHolder.priceView.setVisibility(View.VISIBLE);
            offerViewHolder.priceView.setText(offerItem.getFormattedPrice());
        } else {
            offerViewHolder.priceView.setVisibility(View.GONE);
        }
        // The listener captures this row's offer and is replaced on every bind, so a recycled row
        // always opens the offer it currently shows.
        offerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.view.showOfferDetail(offerItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound.
        return offers == null ? 0 : offers.size();
    }

    /**
     * The type Offer view holder.
     */
    public static final class OfferViewHolder extends RecyclerView.ViewHolder {

        final TextView headerView;
        final TextView detailsView;
        final TextView priceView;

        /**
         * Instantiates a new Offer view holder.
         *
         * @param itemView the item view
         */
        public OfferViewHolder(View itemView) {
            super(itemView);
            // Looking the views up here, once per holder, spares each bind a search of the view
            // tree.
            this.headerView = (TextView) itemView.findViewById(ResourceIds2.ViewIds.offerHeaderTextView);
            this.detailsView = (TextView) itemView.findViewById(ResourceIds2.ViewIds.offerDetailsTextView);
            this.priceView = (TextView) itemView.findViewById(ResourceIds2.ViewIds.offerPriceTextView);
        }
    }
}
