/*
 * Header view that inflates a three-line layout into itself and finds its icon and three text
 * views. Unlike the one- and two-line headers it reads no layout attributes, so the texts come
 * only from the setters.
 */
package com.gm.gemini.plugin_common_resources;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.InfoBlockHeaderLayout;
import unnamed.R;

/**
 * Info-block header with a round icon and three text lines; it stays hidden until show().
 */
public class InfoBlockThreeLineHeader extends InfoBlockHeaderLayout {
    private final TextView topText;
    private final TextView middleText;
    private final TextView bottomText;

    /**
     * This is the only constructor, so the view can be built from a layout but not from code with
     * a context alone; it passes no default style to the superclass.
     */
    public InfoBlockThreeLineHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.info_block_three_line_header, this);
        iconView = (ImageView) findViewById(R.id.info_block_header_icon);
        topText = (TextView) findViewById(R.id.info_block_header_top_text);
        middleText = (TextView) findViewById(R.id.info_block_header_middle_text);
        bottomText = (TextView) findViewById(R.id.info_block_header_bottom_text);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void setHeaderTopText(String text) {
        topText.setText(text);
    }

    public void setHeaderMiddleText(String text) {
        middleText.setText(text);
    }

    public void setHeaderBottomText(String text) {
        bottomText.setText(text);
    }
}
