/*
 * Vertical layout for the parking details. The constructor inflates two text fields, gets its
 * presenter injected and becomes that presenter's view; refresh() has the presenter push the time
 * and address back through showDetails().
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows when the parking spot was saved and its address.
 */
public final class ParkingDataView extends LinearLayout implements ParkingDataPresenter.DataView {
    ParkingDataPresenter presenter;
    private final TextView timeText;
    private final TextView addressText;

    public ParkingDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.parking_data_view, this);
        timeText = (TextView) findViewById(R.id.parking_data_time);
        addressText = (TextView) findViewById(R.id.parking_data_address);
        // Injection has to come before the next line, which dereferences the injected presenter.
        ParkingPlugin.component.injectParkingDataView(this);
        presenter.view = this;
    }

    public void refresh() {
        presenter.load();
    }

    @Override
    public void showDetails(String time, String address) {
        timeText.setText(time);
        addressText.setText(address);
        // An empty address, as sent when no spot is saved, hides the address line instead of
        // leaving a blank row.
        addressText.setVisibility(address.isEmpty() ? GONE : VISIBLE);
    }
}
