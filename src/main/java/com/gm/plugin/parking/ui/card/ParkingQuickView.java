/*
 * Shows the parking spot's note and the meter time left, and stays subscribed to the presenter
 * while attached. On attach it registers with the presenter and draws once, each TimerChangedEvent
 * redraws it, and on detach it unregisters before the superclass call. show picks one of three
 * states: no spot, a spot without a timer, or a spot with a timer.
 */
package com.gm.plugin.parking.ui.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ParkingPlugin;
import unnamed.ParkingQuickViewPresenter;
import unnamed.ParkingR;
import unnamed.ParkingSessionManager;

/**
 * Quick view of the parking card: the spot's note and the meter time left, kept up to date while
 * it is shown.
 */
public class ParkingQuickView extends RelativeLayout {
    public ParkingQuickViewPresenter presenter;
    private final TextView noteText;
    private final TextView timerText;

    public ParkingQuickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(ParkingR.layout.parking_quick_view, this);
        noteText = (TextView) findViewById(ParkingR.id.parking_quick_note);
        timerText = (TextView) findViewById(ParkingR.id.parking_quick_timer);
        ParkingPlugin.component.injectQuickView(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach means timer events reach this view
        // only while it is in a window.
        presenter.register(this);
        show();
    }

    @Override
    protected void onDetachedFromWindow() {
        presenter.unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * The event's contents are ignored; the view reads everything again from the presenter.
     */
    public void onEventMainThread(ParkingSessionManager.TimerChangedEvent event) {
        show();
    }

    private void show() {
        if (!presenter.hasParkingSpot()) {
            noteText.setText(ParkingR.string.parking_label_no_spot);
            timerText.setVisibility(GONE);
            return;
        }
        String note = presenter.getNote();
        // An empty note falls back to the generic parked label.
        noteText.setText(note.isEmpty() ? getContext().getString(ParkingR.string.parking_label_parked) : note);
        String timeLeft = presenter.getTimeLeft();
        // A null time left hides the timer line; otherwise the value is shown inside the
        // remaining-time string.
        timerText.setVisibility(timeLeft == null ? GONE : VISIBLE);
        if (timeLeft != null) {
            timerText.setText(getContext().getString(ParkingR.string.parking_label_timer_remaining, timeLeft));
        }
    }
}
