package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.ui.view.FontTextView;
import com.gm.plugin.smart_driver.views.ComprehensiveScoreDetailsView;

public final class TripItemView extends LinearLayout {

    public final View view;

    public final View divider;

    private final ComprehensiveScoreDetailsView comprehensiveScoreDetailsView;

    private final FontTextView tripTimeText;

    private final FontTextView tripScoreText;

    public TripItemView(Context context) {
        this(context, (byte) 0);
    }

    private TripItemView(Context context, byte b) {
        this(context, '\u0000');
    }

    private TripItemView(Context context, char c) {
        super(context, null, 0);
        this.view = LayoutInflater.from(context).inflate(R.layout.trip_item_view, this);
        this.tripTimeText = (FontTextView) this.view.findViewById(R.id.trip_time_text);
        this.tripScoreText = (FontTextView) this.view.findViewById(R.id.trip_score_text);
        this.divider = this.view.findViewById(R.id.divider);
        this.comprehensiveScoreDetailsView = (ComprehensiveScoreDetailsView) this.view.findViewById(R.id.comprehensive_trip_score);
    }

    public final void setTripViewLabel(String str) {
        this.tripTimeText.setText(str);
    }

    public final void setTripScoreTextLabel(String str) {
        this.tripScoreText.setText(str);
    }

    public final void setComprehensiveScoreDetailsViewVisibility(int i) {
        this.comprehensiveScoreDetailsView.setVisibility(i);
    }

    public final void setComprehensiveScoreDetailsViewData(DrivingStats drivingStats) {
        this.comprehensiveScoreDetailsView.setData(drivingStats);
    }
}
