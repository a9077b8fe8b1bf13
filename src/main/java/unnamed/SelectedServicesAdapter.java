/*
 * Shows a read-only list of line items, each row with its description and its price as plain text.
 * onCreateViewHolder looks up the views once and hands them to the holder, so a bind only sets
 * text.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

import java.util.ArrayList;
import java.util.List;

public final class SelectedServicesAdapter extends RecyclerView.Adapter {
    private List<ServiceVisitResponse.LineItems.Item> items = new ArrayList<>();

    public SelectedServicesAdapter(List<ServiceVisitResponse.LineItems.Item> items) {
        // The list is held by reference, and getItemCount reads its size on each call.
        this.items = items;
    }

    @Override
    public final int getItemCount() { return items.size(); }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectedServiceViewHolder myHolder = (SelectedServiceViewHolder)holder;
        ServiceVisitResponse.LineItems.Item item = items.get(position);
        myHolder.titleView.setText(item.description);
        // String.valueOf shows the raw price with no currency formatting, unlike
        // AdditionalServicesAdapter, which formats the price with a currency code.
        myHolder.priceView.setText(String.valueOf(item.price));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.selected_service_item_layout, parent, false);
        TextView titleView = (TextView)itemView.findViewById(R.id.lineItemTitle);
        TextView priceView = (TextView)itemView.findViewById(R.id.lineItemPrice);
        return new SelectedServiceViewHolder(itemView, titleView, priceView);
    }

    /**
     * Holds the two text views found in onCreateViewHolder, so each bind skips findViewById.
     */
    static final class SelectedServiceViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView priceView;

        public SelectedServiceViewHolder(View itemView, TextView titleView, TextView priceView) {
            super(itemView);
            this.titleView = titleView;
            this.priceView = priceView;
        }
    }
}
