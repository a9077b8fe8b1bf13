package com.gm.gemini.core_plugins.garage.ui.fullscreen.addvehicle.vinscan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AppResources;

/**
 * A VIN cutout overlay that darkens everything outside a centered rectangle.
 */
public class VinScanOverlay extends View {

    /**
     * Reused across draws and reset each time, so onDraw allocates no new Path.
     */
    private Path path = new Path();

    // RESOURCES
    private Resources resources = getResources();
    /**
     * These field initialisers run before the constructor body, so strokeWidth is already loaded
     * when the paints are configured.
     */
    private int strokeWidth = (int) resources.getDimension(AppResources.dimen.vin_overlay_cutout_stroke_width);
    private int cutoutHeight = (int) resources.getDimension(AppResources.dimen.vin_overlay_cutout_height);

    // PAINTS
    private Paint cutoutPaint;
    private Paint overlayPaint;

    public VinScanOverlay(Context context) {
        this(context, null);
    }

    public VinScanOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // CONSTRUCTOR

    public VinScanOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        overlayPaint = new Paint();
        overlayPaint.setColor(Color.TRANSPARENT);
        overlayPaint.setStrokeWidth(strokeWidth);

        cutoutPaint = new Paint();
        cutoutPaint.setColor(Color.TRANSPARENT);
        cutoutPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Draw the cutout as well as a mask around it
     *
     * @param canvas The canvas on which the background will be drawn.
     */
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // get height and width of rectangle
        int cutoutHeightFinal = cutoutHeight;
        // The mask reads the int as unsigned before halving; for a non-negative height it equals
        // plain halving, e.g. 200 gives 100.
        int halfCutOut = (int) ((cutoutHeightFinal & 0xFFFFFFFFL) / 2);

        // build path and draw
        path.reset();
        // The rectangle spans the middle two thirds of the width (width 1080 gives x from 180 to
        // 900) and is centred vertically with a height of cutoutHeight.
        path.addRect(canvas.getWidth() / 6, canvas.getHeight() / 2 + halfCutOut,
              canvas.getWidth() - canvas.getWidth() / 6, canvas.getHeight() / 2 - halfCutOut, Path.Direction.CW);
        // The inverse fill makes the path cover everything outside the rectangle, so the later
        // clip limits the shading to the area around the cutout.
        path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawRect(canvas.getWidth() / 6, canvas.getHeight() / 2 + halfCutOut,
                canvas.getWidth() - canvas.getWidth() / 6, canvas.getHeight() / 2 - halfCutOut, overlayPaint);
        canvas.drawPath(path, cutoutPaint);

        // clip and draw
        canvas.clipPath(path);
        // Alpha A6 is 166 of 255, so about 65% black; this fill is the visible mask.
        canvas.drawColor(Color.parseColor("#A6000000"));
    }

}
