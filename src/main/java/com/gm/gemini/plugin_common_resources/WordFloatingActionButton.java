package com.gm.gemini.plugin_common_resources;

import android.content.Context;
import android.graphics.Canvas;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

/**
 * A floating action button that carries its word over its art (see {@link ButtonWord}).
 */
public class WordFloatingActionButton extends FloatingActionButton {
    private final ButtonWord word;

    public WordFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        word = new ButtonWord(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        word.draw(this, canvas);
    }
}
