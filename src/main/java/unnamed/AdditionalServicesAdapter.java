/*
 * Binds a list of service line items to checkable rows. Each row shows a description and a price,
 * plus optional details, video and picture links. The adapter keeps its own set of checked items,
 * so a recycled row gets back the right checkbox state. It reports every check change and every
 * link tap to the AdditionalServiceListener passed in. The view holder finds the row's five views
 * once, when the row is inflated, and each bind only fills them.
 */
package unnamed;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AdditionalServicesAdapter extends RecyclerView.Adapter {
    AdditionalServiceListener listener;
    private List<ServiceVisitResponse.LineItems.Item> items = new ArrayList<>();
    /**
     * Holds the items the user has checked. Membership relies on the item type's equals and
     * hashCode, as HashSet does. This set, not the CheckBox, decides a row's checked state
     * whenever the row is bound.
     */
    private final Set<ServiceVisitResponse.LineItems.Item> checkedItems = new HashSet<>();
    private String currencyCode;
    /**
     * The details link writes these two fields just before it calls showDetails. Each tap first
     * resets both to empty, so a value from an earlier item never carries over.
     */
    String selectedCfd = "";
    String selectedRemark = "";
    
    public AdditionalServicesAdapter(List<ServiceVisitResponse.LineItems.Item> items, String currencyCode, 
                                     AdditionalServiceListener listener) {
        // The list is held by reference, not copied, and getItemCount reads its size on each call.
        this.items = items;
        this.currencyCode = currencyCode;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() { return items.size(); }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdditionalServiceViewHolder myHolder = (AdditionalServiceViewHolder)holder;
        final ServiceVisitResponse.LineItems.Item item = items.get(position);
        // Rows are recycled, so the checkbox is set to this item's state and all three links hidden
        // before this item is bound. Each link is shown again only if the item has matching content.
        myHolder.selectionBox.setOnCheckedChangeListener(null);
        myHolder.selectionBox.setChecked(checkedItems.contains(item));
        myHolder.detailsLink.setVisibility(View.GONE);
        myHolder.videoLink.setVisibility(View.GONE);
        myHolder.pictureLink.setVisibility(View.GONE);

        // This listener is attached only after setChecked has restored the saved state, so
        // restoring it never fires selectItem or deselectItem. The listener captures this bind's
        // item, so later taps update the set for the right item.
        myHolder.selectionBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedItems.add(item);
                    listener.selectItem(item);
                } else {
                    checkedItems.remove(item);
                    listener.deselectItem(item);
                }
            }
        });

        // Set description & price
        if (StringUtils2.isEmpty(currencyCode)) {
            // Without a currency code, the price is joined to the description exactly as it is,
            // with no formatting.
            myHolder.titleAndPrice.setText(item.description + " - " +item.price);
        } else {
            // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO
            // 4217 code, so a bad code makes the bind fail. The symbol comes from the code, while
            // grouping and the decimal mark follow the device's default locale.
            Currency currency = Currency.getInstance(currencyCode);
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
            numberFormat.setCurrency(currency);
            String price = numberFormat.format(item.price);
            myHolder.titleAndPrice.setText(item.description + " - " + price);
        }
        
        // The details link appears when either cfd or remark has text. An empty string counts the
        // same as null.
        if ((item.cfd != null && item.cfd.length() > 0) || (item.remark != null && item.remark.length() > 0)) {
            myHolder.detailsLink.setVisibility(View.VISIBLE);
            // Sets the text's paint flags to the underline flag alone, so the link is drawn
            // underlined.
            myHolder.detailsLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            myHolder.detailsLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    selectedCfd = "";
                    selectedRemark = "";

                    // Only one of the two fields may have text, so showDetails can receive one
                    // empty string and one real value.
                    if (item.cfd != null && item.cfd.length() > 0) {
                        selectedCfd = item.cfd;
                    }

                    if (item.remark != null && item.remark.length() > 0) {
                        selectedRemark = item.remark;
                    }

                    listener.showDetails(selectedCfd, selectedRemark);
                }
            });
        }

        // A link hidden at the start of the bind can keep a click listener from an earlier item,
        // but a GONE view receives no taps.
        if (item.videoUrl != null && item.videoUrl.length() > 0) {
            myHolder.videoLink.setVisibility(View.VISIBLE);
            myHolder.videoLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            myHolder.videoLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    listener.playVideo(item.videoUrl);
                }
            });
        }

        if (item.imageUrl != null && item.imageUrl.length() > 0) {
            myHolder.pictureLink.setVisibility(View.VISIBLE);
            myHolder.pictureLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            myHolder.pictureLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    listener.showImage(item.imageUrl);
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot set to false lets RecyclerView add the row itself, while the
        // parent still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.additional_service_item_layout, parent, false);
        return new AdditionalServiceViewHolder(itemView);
    }

    /**
     * Holds the row's checkbox and four text views, found once by id, so a bind does no view
     * lookups.
     */
    static final class AdditionalServiceViewHolder extends RecyclerView.ViewHolder {
        final CheckBox selectionBox;
        final TextView titleAndPrice;
        final TextView detailsLink;
        final TextView videoLink;
        final TextView pictureLink;

        public AdditionalServiceViewHolder(View itemView) {
            super(itemView);
            this.selectionBox = (CheckBox)itemView.findViewById(R.id.lineItemSelection);
            this.titleAndPrice = (TextView)itemView.findViewById(R.id.lineItemTitleAndPrice);
            this.detailsLink = (TextView)itemView.findViewById(R.id.lineItemDetails);
            this.videoLink = (TextView)itemView.findViewById(R.id.lineItemVideo);
            this.pictureLink = (TextView)itemView.findViewById(R.id.lineItemPicture);
        }
    }
}
