package com.gm.gemini.plugin_common_resources;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The word that an image button whose art has none carries across its middle: its android:text,
 * in its android:textColor or white, made smaller where the button is narrower than the word.
 */
public final class ButtonWord {
    private final CharSequence word;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ButtonWord(Context context, AttributeSet attrs) {
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor, android.R.attr.text});
        paint.setColor(values.getColor(0, Color.WHITE));
        word = values.getText(1);
        values.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws the word over what the button drew. */
    public void draw(View button, Canvas canvas) {
        if (word != null) {
            paint.setTextSize(14 * button.getResources().getDisplayMetrics().scaledDensity);
            paint.setTextSize(Math.min(paint.getTextSize(), paint.getTextSize() * (button.getWidth() - 8) / paint.measureText(word.toString())));
            canvas.drawText(word.toString(), button.getWidth() / 2f, (button.getHeight() - paint.ascent() - paint.descent()) / 2, paint);
        }
    }
}
