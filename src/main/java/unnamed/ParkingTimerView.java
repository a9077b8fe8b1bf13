/*
 * Inflates its layout, has its presenter injected and links itself back as that presenter's view,
 * all in the constructor. Attaching to the window registers the presenter for timer events and
 * loads the text; detaching unregisters it. The presenter draws only through showTimer.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the parking meter timer and the row that chooses its duration.
 */
public final class ParkingTimerView extends LinearLayout implements ParkingTimerPresenter.TimerView {
    ParkingTimerPresenter presenter;
    private final TextView timerText;

    public ParkingTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.parking_timer_view, this);
        timerText = (TextView) findViewById(R.id.parking_timer_text);
        // Must run before the next line and before any attach, since presenter stays null until
        // the injector sets it.
        ParkingPlugin.component.injectParkingTimerView(this);
        presenter.view = this;
    }

    public void refresh() {
        presenter.load();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attach();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before the base detach so no timer event reaches a view leaving the window.
        presenter.detach();
        super.onDetachedFromWindow();
    }

    @Override
    public void showTimer(String text) {
        timerText.setText(text);
    }
}
