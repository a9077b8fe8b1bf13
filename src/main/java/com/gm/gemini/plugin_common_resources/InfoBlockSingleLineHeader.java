/*
 * Header view that inflates a one-line layout into itself and fills its text and icon from the
 * header_text and header_icon attributes; the setters change the text and its look afterwards.
 */
package com.gm.gemini.plugin_common_resources;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.InfoBlockHeaderLayout;
import unnamed.R;

/**
 * Info-block header with a round icon and one line of text. The layout can give header_text and
 * header_icon.
 */
public class InfoBlockSingleLineHeader extends InfoBlockHeaderLayout {
    private final TextView text;

    public InfoBlockSingleLineHeader(Context context) {
        this(context, null);
    }

    public InfoBlockSingleLineHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views are found only after inflation. iconView, a field of InfoBlockHeaderLayout, is
     * assigned after super returns, so it is not yet set while the superclass constructor runs.
     */
    public InfoBlockSingleLineHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.info_block_single_line_header, this);
        iconView = (ImageView) findViewById(R.id.info_block_header_icon);
        text = (TextView) findViewById(R.id.info_block_header_text);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoBlockSingleLineHeader, defStyle, 0);
        text.setText(typedArray.getString(R.styleable.InfoBlockSingleLineHeader_header_text));
        // A missing header_icon gives 0, which skips setIcon; the id is read first so the array
        // can be recycled before setIcon runs.
        int icon = typedArray.getResourceId(R.styleable.InfoBlockSingleLineHeader_header_icon, 0);
        typedArray.recycle();
        if (icon != 0) {
            setIcon(icon);
        }
    }

    public void setText(String value) {
        text.setText(value);
    }

    /**
     * TextView.setTextSize(float) takes the size in scaled pixels (sp).
     */
    public void setTextSize(float size) {
        text.setTextSize(size);
    }

    public void setTypeface(Typeface typeface) {
        text.setTypeface(typeface);
    }
}
