package com.gm.gemini.plugin_common_resources.ui.view;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import rx.subjects.BehaviorSubject;
import unnamed.Observable;
import unnamed.ViewChangeAggregator;

/**
 * One way of being notified (an e-mail address, the vehicle, a dealer) with a switch that turns it
 * on or off. It reports whether the switch differs from the state it was last given.
 */
public class NotificationSingleContactDetails extends LinearLayout implements ViewChangeAggregator.ViewChangeable {
    public final SwitchCompat switchView;
    private final TextView valueView;
    private final BehaviorSubject<Boolean> changes = BehaviorSubject.create(false);
    private boolean shownChecked;

    public NotificationSingleContactDetails(Context context) {
        this(context, null);
    }

    public NotificationSingleContactDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        valueView = new TextView(context);
        addView(valueView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        switchView = new SwitchCompat(context);
        switchView.setEnabled(false);
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changes.onNext(isChecked != shownChecked);
            }
        });
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setValueText(String text) {
        valueView.setText(text);
    }

    /**
     * Shows the state as it is stored; changes are counted from it.
     */
    public void setChecked(boolean checked) {
        shownChecked = checked;
        switchView.setChecked(checked);
        changes.onNext(false);
    }

    public void setSwitchEnabled(boolean enabled) {
        switchView.setEnabled(enabled);
    }

    /**
     * Emits at once, then on every switch change: true while the switch differs from the state
     * last shown.
     */
    @Override
    public Observable<Boolean> getViewChangeObservable() {
        return Observable.wrap(changes);
    }
}
