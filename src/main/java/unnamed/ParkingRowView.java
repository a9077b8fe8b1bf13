/*
 * Shows the selected parking timer duration, with minus and plus buttons that step it through the
 * presenter and then redraw the row. Its fields are filled from the plugin's static component in
 * the constructor, so the plugin's onCreated must have run before this view is inflated. refresh
 * hides the whole row while a timer runs.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * The row that chooses how long the parking meter timer runs, with buttons for less and more.
 */
public final class ParkingRowView extends RelativeLayout {
    ParkingRowPresenter presenter;
    ResourceUtil resourceUtil;
    private final TextView durationText;

    public ParkingRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.parking_row_view, this);
        durationText = (TextView) findViewById(R.id.parking_row_duration);
        // Injection comes before the listeners and the first refresh, which read presenter and
        // resourceUtil. If ParkingPlugin.component is still null, this line throws.
        ParkingPlugin.component.injectParkingRowView(this);
        findViewById(R.id.parking_row_minus).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter changes the duration by one step; refresh then shows the new value
                // at once.
                presenter.decrease();
                refresh();
            }
        });
        findViewById(R.id.parking_row_plus).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.increase();
                refresh();
            }
        });
        // The first refresh sets both the visibility and the text before the row is shown.
        refresh();
    }

    public void refresh() {
        // The row is GONE while a timer is running, since the duration can only change when none
        // is.
        setVisibility(presenter.canChange() ? VISIBLE : GONE);
        TimerDuration duration = presenter.getDuration();
        // Hours are printed unpadded and minutes to two digits, so 1 hour 5 minutes reads 1:05 and
        // 45 minutes reads 0:45. Locale.US keeps the digits ASCII.
        durationText.setText(resourceUtil.getString(R.string.parking_label_timer_duration,
                String.format(Locale.US, "%d:%02d", duration.getHours(), duration.getMinutes())));
    }
}
