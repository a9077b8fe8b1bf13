package com.gm.gemini.plugin_common_resources;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import unnamed.InfoBlockButtonClickListener;
import unnamed.R;

/**
 * A block that offers a service the user does not have yet: a message, given by the layout's
 * upsellMessage, and the buttons the screen adds (call an advisor, visit a site, ...).
 */
public class UpsellInfoBlock extends InfoBlock {
    public final VerticalInfoBlockButtons buttonPanel;
    private final TextView message;

    public UpsellInfoBlock(Context context) {
        this(context, null);
    }

    public UpsellInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.upsell_info_block, this);
        message = (TextView) findViewById(R.id.upsell_message);
        buttonPanel = (VerticalInfoBlockButtons) findViewById(R.id.upsell_buttons);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UpsellInfoBlock);
        message.setText(typedArray.getString(R.styleable.UpsellInfoBlock_upsellMessage));
        typedArray.recycle();
    }

    /** Adds a button labelled by the string resource; the listener is told that resource id. */
    public void addButton(InfoBlockButtonClickListener listener, int labelResId) {
        buttonPanel.addButtons(listener, labelResId);
    }
}
