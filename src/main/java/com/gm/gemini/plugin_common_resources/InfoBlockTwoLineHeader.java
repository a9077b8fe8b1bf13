/*
 * Header view that inflates a two-line layout into itself, finds its icon and text views, and
 * fills them from the header_top_text, header_bottom_text and header_icon attributes. Each line
 * has a setter for a string and one for a string resource, plus a single-line switch, and the
 * bottom line can carry its own content description.
 */
package com.gm.gemini.plugin_common_resources;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.InfoBlockHeaderLayout;
import unnamed.R;

/**
 * Info-block header with a round icon, a title line and a value line below it. The layout can
 * give header_top_text, header_bottom_text and header_icon.
 */
public class InfoBlockTwoLineHeader extends InfoBlockHeaderLayout {
    private final TextView topText;
    private final TextView bottomText;

    public InfoBlockTwoLineHeader(Context context) {
        this(context, null);
    }

    public InfoBlockTwoLineHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views are found right after inflation, and iconView, owned by InfoBlockHeaderLayout, is set
     * only after its constructor returns. An attribute left out gives null from getString, which
     * leaves that line empty.
     */
    public InfoBlockTwoLineHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.info_block_two_line_header, this);
        iconView = (ImageView) findViewById(R.id.info_block_header_icon);
        topText = (TextView) findViewById(R.id.info_block_header_top_text);
        bottomText = (TextView) findViewById(R.id.info_block_header_bottom_text);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoBlockTwoLineHeader, defStyle, 0);
        topText.setText(typedArray.getString(R.styleable.InfoBlockTwoLineHeader_header_top_text));
        bottomText.setText(typedArray.getString(R.styleable.InfoBlockTwoLineHeader_header_bottom_text));
        // A missing header_icon gives 0, which skips setIcon; the id is taken before recycle
        // releases the array.
        int icon = typedArray.getResourceId(R.styleable.InfoBlockTwoLineHeader_header_icon, 0);
        typedArray.recycle();
        if (icon != 0) {
            setIcon(icon);
        }
    }

    public void setHeaderTopText(String text) {
        topText.setText(text);
    }

    public void setHeaderTopTextRes(int stringResId) {
        topText.setText(stringResId);
    }

    public void setHeaderBottomText(String text) {
        bottomText.setText(text);
    }

    public void setHeaderBottomTextRes(int stringResId) {
        bottomText.setText(stringResId);
    }

    /**
     * Accessibility services read this description in place of the bottom line's shown text.
     */
    public void setHeaderBottomTextContentDescription(String description) {
        bottomText.setContentDescription(description);
    }

    /**
     * With singleLine on, a long top line stays on one line instead of wrapping.
     */
    public void setHeaderTopSingleLine(boolean singleLine) {
        topText.setSingleLine(singleLine);
    }

    public void setHeaderBottomSingleLine(boolean singleLine) {
        bottomText.setSingleLine(singleLine);
    }
}
