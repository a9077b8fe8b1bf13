/*
 * Feeds a RecyclerView with one row per dashboard card, followed by a single footer row that holds
 * a reset button. Each card row shows the card's title and icon, a checkbox bound to the item's
 * checked flag through CheckedChangeListener, and a drag handle whose DragTouchListener starts
 * drags on the shared ItemTouchHelper. The items list is shared and changed in place:
 * DashboardMoveCallback swaps entries during a drag, and the fragment reads the list back when the
 * user saves.
 */
package unnamed;

import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.DashboardCardView;

import java.util.List;

/**
 * Adapter that manages the behavior of displaying a list of {@link DashboardCardInfo}'s.
 */
final class DashboardCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder;
     * any value other than the footer code builds a card holder.
     */
    private static final int VIEW_TYPE_FOOTER = 1;
    private static final int VIEW_TYPE_CARD = 0;

    /**
     * Shared with DashboardMoveCallback and EditDashboardFragment, which reorder it and read it
     * directly; positions 0 to size-1 are cards.
     */
    final List<CheckedItem<DashboardCardInfo>> items;
    final ItemTouchHelper itemTouchHelper;
    final EditDashboardPresenter presenter;

    /**
     * Creates a new dashboard card adapter, with a presenter
     * @param items The {@link List} of {@link DashboardCardInfo} items to display
     * @param itemTouchHelper The {@link ItemTouchHelper} register for touch movement callbacks
     * @param presenter The {@link EditDashboardPresenter} for accessibility announcements / action events from the adapter items.
     */
    public DashboardCardAdapter(List<CheckedItem<DashboardCardInfo>> items, ItemTouchHelper itemTouchHelper, EditDashboardPresenter presenter) {
        this.items = items;
        this.itemTouchHelper = itemTouchHelper;
        this.presenter = presenter;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == VIEW_TYPE_FOOTER) {
            final View footerView = inflateView(parent, R.layout.edit_dashboard_footer);
            viewHolder = new FooterViewHolder(footerView, presenter);
        } else {
            final View view = inflateView(parent, R.layout.edit_dashboard_card);
            viewHolder = new CardViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The footer holder needs no binding, because its click listener was set once when it was
        // created.
        if (viewHolder instanceof CardViewHolder) {
            final CardViewHolder cardHolder = (CardViewHolder) viewHolder;
            final CheckedItem<DashboardCardInfo> checkedItem = items.get(position);

            cardHolder.card.setTitle(checkedItem.item.getTitle());
            cardHolder.card.setImage(checkedItem.item.getIcon());

            final int dashboardCardStyle = checkedItem.item.getDashboardCardStyle();
            final DashboardCardView card = cardHolder.card;
            // The style resolves to a TypedArray that must be recycled after use, so it is
            // released right after the card has applied it.
            final TypedArray typedArray = card.obtainCardIconStyle(dashboardCardStyle);
            card.setCardIconStyle(typedArray);
            typedArray.recycle();

            // Detaching the listener first matters on recycled holders: setChecked would otherwise
            // fire the previous listener and write this state into the item the holder showed
            // before.
            cardHolder.checkBox.setOnCheckedChangeListener(null);
            cardHolder.checkBox.setContentDescription(checkedItem.item.getTitle());
            cardHolder.checkBox.setChecked(checkedItem.checked);
            cardHolder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, checkedItem));

            // Accessibility reads the drag handle as the draggable label followed by the card
            // title.
            final StringBuilder contentDescriptionBuilder = new StringBuilder();
            contentDescriptionBuilder.append(cardHolder.card.getContext().getString(R.string.accessibility_label_draggable));
            contentDescriptionBuilder.append(checkedItem.item.getTitle());
            final String contentDescription = contentDescriptionBuilder.toString();
            cardHolder.dragHandle.setContentDescription(contentDescription);
            cardHolder.dragHandle.setOnTouchListener(new DragTouchListener(this, cardHolder));
        }
    }

    @Override
    public final int getItemCount() {
        // For example, three cards give a count of four, and position 3 is the footer.
        return items.size() + 1; // cards plus the footer
    }

    @Override
    public final int getItemViewType(int position) {
        return isFooterPosition(position) ? VIEW_TYPE_FOOTER : VIEW_TYPE_CARD;
    }

    /**
     * True only for the index one past the last card, so callers must check it before indexing
     * into items.
     */
    final boolean isFooterPosition(int position) {
        return position == items.size();
    }

    private static View inflateView(ViewGroup parent, int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    static final class CardViewHolder extends RecyclerView.ViewHolder {
        private final DashboardCardView card;
        private final CompoundButton checkBox;
        private final View dragHandle;

        public CardViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.card);
            checkBox = itemView.findViewById(R.id.checkbox);
            dragHandle = itemView.findViewById(R.id.drag_handle);

            // Title styling is applied once per holder: the title is kept to a single line and
            // ellipsized at the end.
            final TextView cardTitle = card.findViewById(R.id.title);
            cardTitle.setTextAppearance(itemView.getContext(), R.style.EditDashboardCardTitleText);
            cardTitle.setEllipsize(TextUtils.TruncateAt.END);
            cardTitle.setMaxLines(1);
        }
    }

    static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView, final EditDashboardPresenter presenter) {
            super(itemView);
            itemView.findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Goes through presenter.view, so the fragment must already have set itself as
                    // the view; resetCards only shows the confirmation dialog.
                    presenter.view.resetCards();
                }
            });
        }
    }
}
