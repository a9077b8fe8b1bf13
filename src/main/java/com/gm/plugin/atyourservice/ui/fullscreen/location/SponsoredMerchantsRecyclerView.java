/*
 * Displays merchants as vertical rows and reports which one was tapped. The constructor sets up
 * the view's own linear layout manager and private adapter, after injection has supplied the
 * picasso loader that the adapter uses when binding rows. setMerchants copies the given merchants
 * into an internal list that the adapter also reads. It then stores the click listener and asks
 * the adapter to redraw every row.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.location;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.onstar.remote.offers.sdk.api.model.Merchant;
import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.ui.fullscreen.OfferRecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Picasso;

/**
 * A list of merchants, one row each with the merchant's logo and name.
 */
public class SponsoredMerchantsRecyclerView extends RecyclerView {
    Picasso picasso;

    /**
     * Owned by this view and refilled in place by setMerchants, so the adapter always reads the
     * same list reference.
     */
    private final List<Merchant> merchants = new ArrayList<>();
    private OnMerchantClickListener listener;

    /**
     * Told which merchant of the list was tapped.
     */
    public interface OnMerchantClickListener {
        void onMerchantClicked(Merchant merchant);
    }

    public SponsoredMerchantsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs in the constructor before the adapter is attached, so picasso is already
        // set by the time any row binds.
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MerchantAdapter());
    }

    public void setMerchants(List<Merchant> merchants, OnMerchantClickListener listener) {
        this.merchants.clear();
        // A null list throws here after the old rows have already been cleared and before the new
        // listener is stored.
        this.merchants.addAll(merchants);
        this.listener = listener;
        getAdapter().notifyDataSetChanged();
    }

    private class MerchantAdapter extends Adapter<OfferRecyclerView.RowViewHolder> {
        @Override
        public OfferRecyclerView.RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OfferRecyclerView.RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ays_list_row, parent, false));
        }

        @Override
        public void onBindViewHolder(OfferRecyclerView.RowViewHolder holder, int position) {
            final Merchant merchant = merchants.get(position);
            holder.title.setText(merchant.name);
            // Rows are recycled, so the subtitle, detail and badge left over from an earlier
            // binding are cleared on every bind.
            holder.subtitle.setText(null);
            holder.detail.setText(null);
            holder.badge.setVisibility(View.GONE);
            picasso.load(merchant.logoUrl, holder.image);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onMerchantClicked(merchant);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return merchants.size();
        }
    }
}
