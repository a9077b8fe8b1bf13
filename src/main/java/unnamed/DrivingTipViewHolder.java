/*
 * Binds one DrivingTip to a row view: bind builds the holder, fills icon, title, summary and
 * detail text, and hides the bottom divider for the final tip. Whether the details are expanded
 * comes only from tip.selected, which updateDetails reads; the holder never changes that flag
 * itself. A click on the expand button just hands the tip to the callback, so whoever flips
 * selected must call updateDetails again for the row to redraw.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public final class DrivingTipViewHolder implements View.OnClickListener {
    private final AttrResolver colorProvider;
    private final ValueCallback2<DrivingTip> clickCallback;
    private final View bottomDivider;
    public final TextView expandButton;
    public final ImageView tipIcon;
    private final TextView tipContent;
    private final TextView tipDetailContent;
    private final LinearLayout tipDetailDisclaimer;
    private final TextView tipDetailDisclaimerText;
    private final View tipDetails;
    private final TextView tipTitle;
    public final View root;
    private final ResourceUtil resources;
    private DrivingTip tip;

    /**
     * The tip is stored right after construction and before updateDetails runs, because
     * updateDetails reads this.tip and the constructor leaves it null.
     */
    public static DrivingTipViewHolder bind(View view, ValueCallback2<DrivingTip> valueCallback2, ResourceUtil stringResolver, DrivingTip drivingTip) {
        DrivingTipViewHolder drivingTipViewHolder = new DrivingTipViewHolder(view, valueCallback2, stringResolver);
        drivingTipViewHolder.tip = drivingTip;
        drivingTipViewHolder.tipIcon.setImageResource(drivingTip.imageRes);
        drivingTipViewHolder.tipTitle.setText(drivingTip.titleRes);
        drivingTipViewHolder.tipContent.setText(drivingTip.descriptionRes);
        TextView textView = drivingTipViewHolder.tipDetailContent;
        // Detail text joins the strings for every id listed under the tip's title, with a blank
        // line between entries and none after the last, so ids for A, B and C give A, blank line,
        // B, blank line, C.
        List<Integer> list = DrivingTipIds.tipIdsByTitle.get(drivingTip.titleRes);
        StringBuilder sb = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            sb.append(drivingTipViewHolder.resources.getString(list.get(i).intValue()));
            if (i != size - 1) {
                sb.append("\n\n");
            }
        }
        textView.setText(sb);
        // Highlighted tips show a disclaimer whose format string takes another global label as its
        // argument; 0 and 8 are View.VISIBLE and View.GONE.
        if (drivingTipViewHolder.tip.highlighted) {
            drivingTipViewHolder.tipDetailDisclaimerText.setText(drivingTipViewHolder.resources.getString(R.string.smart_driver_driving_activity_tips_no_score_effect, drivingTipViewHolder.resources.getString(R.string.global_label_onstar)));
            drivingTipViewHolder.tipDetailDisclaimer.setVisibility(0);
        } else {
            drivingTipViewHolder.tipDetailDisclaimer.setVisibility(8);
        }
        drivingTipViewHolder.updateDetails();
        drivingTipViewHolder.tipIcon.setColorFilter(drivingTipViewHolder.colorProvider.resolveAttributeData(CommonR.attr.brandAccent, true));
        // The last tip in the list has no divider below it
        int length = DrivingTip.values().length;
        // This compares against the final enum constant, so which row loses its divider depends on
        // enum declaration order, not on the row's position in any list.
        if (drivingTip.equals(DrivingTip.values()[length - 1])) {
            drivingTipViewHolder.bottomDivider.setVisibility(8);
        }
        return drivingTipViewHolder;
    }

    /**
     * Each child view is looked up once here, and the holder registers itself as the expand
     * button's listener.
     */
    private DrivingTipViewHolder(View view, ValueCallback2<DrivingTip> valueCallback2, ResourceUtil stringResolver) {
        this.root = view;
        this.clickCallback = valueCallback2;
        this.resources = stringResolver;
        this.colorProvider = new AttrResolver(view.getContext());
        this.tipDetails = view.findViewById(R.id.tip_details);
        this.tipIcon = (ImageView) view.findViewById(R.id.tip_icon);
        this.tipTitle = (TextView) view.findViewById(R.id.tip_title);
        this.tipContent = (TextView) view.findViewById(R.id.tip_content);
        this.tipDetailContent = (TextView) view.findViewById(R.id.tip_detail_content);
        this.tipDetailDisclaimer = (LinearLayout) view.findViewById(R.id.tip_detail_disclaimer);
        this.tipDetailDisclaimerText = (TextView) view.findViewById(R.id.tip_detail_disclaimer_text);
        this.expandButton = (TextView) view.findViewById(R.id.expand_for_details_button);
        this.bottomDivider = view.findViewById(R.id.bottom_divider);
        this.expandButton.setOnClickListener(this);
    }

    public final void updateDetails() {
        // A selected tip shows its details with a close label; an unselected one hides them and
        // shows the expand label instead.
        if (this.tip.selected) {
            this.tipDetails.setVisibility(0);
            this.expandButton.setText(R.string.global_button_close);
            return;
        }
        this.tipDetails.setVisibility(8);
        this.expandButton.setText(R.string.smart_driver_driving_activity_tips_all_tips_expand_label);
    }

    @Override
    public final void onClick(View view) {
        // The tip itself is reported, not a row position, so the receiver identifies the row by
        // its enum value.
        this.clickCallback.accept(this.tip);
    }
}
