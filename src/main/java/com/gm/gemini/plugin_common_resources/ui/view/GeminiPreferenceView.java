package com.gm.gemini.plugin_common_resources.ui.view;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.List;

import rx.subjects.BehaviorSubject;
import unnamed.Observable;
import unnamed.ViewChangeAggregator;

/**
 * A preference with a choice among values (such as which phone gets text messages) and a switch
 * that turns it on or off. It reports whether the switch or the choice differs from what it was
 * last given.
 */
public class GeminiPreferenceView<T> extends LinearLayout implements ViewChangeAggregator.ViewChangeable {
    private final Spinner valuesView;
    private final SwitchCompat switchView;
    private final BehaviorSubject<Boolean> changes = BehaviorSubject.create(false);
    private boolean shownChecked;
    private int shownIndex;

    public GeminiPreferenceView(Context context) {
        this(context, null);
    }

    public GeminiPreferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        valuesView = new Spinner(context);
        valuesView.setEnabled(false);
        valuesView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                reportChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                reportChange();
            }
        });
        addView(valuesView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        switchView = new SwitchCompat(context);
        switchView.setEnabled(false);
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                reportChange();
            }
        });
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setValues(List<T> values) {
        valuesView.setAdapter(new ArrayAdapter<T>(getContext(), android.R.layout.simple_spinner_item, values));
    }

    /**
     * Shows the stored choice; changes are counted from it.
     */
    public void setSelectedIndex(int index) {
        shownIndex = index;
        valuesView.setSelection(index);
        reportChange();
    }

    /**
     * Shows the stored state; changes are counted from it.
     */
    public void setChecked(boolean checked) {
        shownChecked = checked;
        switchView.setChecked(checked);
        reportChange();
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    @SuppressWarnings("unchecked")
    public T getSelected() {
        return (T) valuesView.getSelectedItem();
    }

    /**
     * The choice can be changed only while the preference can be switched.
     */
    public void setSwitchEnabled(boolean enabled) {
        switchView.setEnabled(enabled);
        valuesView.setEnabled(enabled);
    }

    /**
     * Emits at once, then on every change: true while the switch or the choice differs from what
     * was last shown.
     */
    @Override
    public Observable<Boolean> getViewChangeObservable() {
        return Observable.wrap(changes);
    }

    private void reportChange() {
        changes.onNext(switchView.isChecked() != shownChecked || valuesView.getSelectedItemPosition() != shownIndex);
    }
}
