package com.gm.gemini.plugin_common_resources;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;

/**
 * The bar at the top of a full-screen page: a navigation button (back by default), a title or
 * logo, and Cancel and Save buttons that appear once they are given a listener. The layout can
 * give header_title; the third constructor argument is the theme attribute of the bar's style.
 */
public class GeminiHeader extends LinearLayout {
    private final ImageView navButton;
    private final ImageView logo;
    private final TextView title;
    public final TextView cancelButton;
    public final TextView saveButton;

    public GeminiHeader(Context context) {
        this(context, null);
    }

    public GeminiHeader(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.geminiHeader);
    }

    public GeminiHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.gemini_header, this);
        navButton = (ImageView) findViewById(R.id.header_nav_button);
        logo = (ImageView) findViewById(R.id.header_logo);
        title = (TextView) findViewById(R.id.header_title);
        cancelButton = (TextView) findViewById(R.id.header_cancel_button);
        saveButton = (TextView) findViewById(R.id.header_save_button);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GeminiHeader, defStyle, 0);
        title.setText(typedArray.getString(R.styleable.GeminiHeader_header_title));
        typedArray.recycle();
        navButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = findActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Puts the header in its plain state: title shown, no Cancel or Save. */
    public void initialize() {
        title.setVisibility(VISIBLE);
        cancelButton.setVisibility(GONE);
        saveButton.setVisibility(GONE);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitle(int stringResId) {
        title.setText(stringResId);
    }

    public void setTitleIsVisible(boolean visible) {
        title.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLogoImage(int drawableResId) {
        logo.setImageResource(drawableResId);
        logo.setVisibility(VISIBLE);
    }

    public void setNavImage(int drawableResId) {
        navButton.setImageResource(drawableResId);
    }

    public void setNavButtonListener(OnClickListener listener) {
        navButton.setOnClickListener(listener);
    }

    /** Same as setNavButtonListener. */
    public void setBackButtonClickListener(OnClickListener listener) {
        setNavButtonListener(listener);
    }

    public void setCancelButtonClickListener(OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
        cancelButton.setVisibility(VISIBLE);
    }

    public void setSaveButtonClickListener(OnClickListener listener) {
        saveButton.setOnClickListener(listener);
        saveButton.setVisibility(VISIBLE);
    }

    /** Sends Cancel and Save clicks to one listener, which tells them apart by view id. */
    public void bind(OnClickListener listener) {
        setCancelButtonClickListener(listener);
        setSaveButtonClickListener(listener);
    }

    public void setSaveButtonEnabled(boolean enabled) {
        saveButton.setEnabled(enabled);
    }

    public boolean getSaveButtonEnabled() {
        return saveButton.isEnabled();
    }
}
