package com.gm.gemini.plugin_common_resources;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

/**
 * An image button whose art fills it and carries its word (see {@link ButtonWord}).
 */
public class WordImageButton extends AppCompatImageButton {
    private final ButtonWord word;

    public WordImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        word = new ButtonWord(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        word.draw(this, canvas);
    }
}
