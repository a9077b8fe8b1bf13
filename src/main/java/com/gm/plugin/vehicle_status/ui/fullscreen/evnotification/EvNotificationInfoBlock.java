package com.gm.plugin.vehicle_status.ui.fullscreen.evnotification;

import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;

/**
 * Base of the blocks of the EV notification settings screen: a header, dimmed while its
 * presenter reads the settings, hidden where the settings are not offered, and a listener told
 * when the user changed something, so the screen can offer to save it.
 */
public abstract class EvNotificationInfoBlock extends InfoBlock {
    protected final InfoBlockTwoLineHeader header;
    private Runnable changeListener;

    public EvNotificationInfoBlock(Context context, AttributeSet attrs, int titleRes) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new InfoBlockTwoLineHeader(context);
        header.setHeaderTopText(getContext().getString(titleRes));
        addView(header);
    }

    public void setChangeListener(Runnable changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * The user changed a setting.
     */
    public void showContent() {
        if (changeListener != null) {
            changeListener.run();
        }
    }

    /**
     * The settings are being read.
     */
    public void showProgress() {
        setAlpha(0.5f);
    }

    /**
     * The settings were read.
     */
    public void showError() {
        setAlpha(1f);
    }

    public void showUnavailable() {
        setVisibility(View.GONE);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    protected final Switch addSwitch(int labelRes, final SwitchListener listener) {
        final Switch button = new Switch(getContext());
        button.setText(labelRes);
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Only the user's taps count; the presenters set the switches while not pressed.
                if (compoundButton.isPressed()) {
                    listener.onChanged(checked);
                }
            }
        });
        addView(button);
        return button;
    }

    protected final TextView addText() {
        TextView text = new TextView(getContext());
        text.setPadding(0, 12, 0, 12);
        addView(text);
        return text;
    }

    protected final void pickTime(int hour, int minute, final TimeListener listener) {
        new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                listener.onTimeSet(hourOfDay, minuteOfHour);
            }
        }, hour, minute, false).show();
    }

    /**
     * Told the new state of a switch the user flipped.
     */
    protected interface SwitchListener {
        void onChanged(boolean checked);
    }

    /**
     * Told the time the user picked.
     */
    protected interface TimeListener {
        void onTimeSet(int hour, int minute);
    }
}
