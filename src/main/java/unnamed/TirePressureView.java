/*
 * Base layout for one tire, holding an image and a pressure text. bindViews must run, from a
 * subclass once its layout is inflated, before any setter, because the setters use the two fields
 * it fills.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TirePressureView extends LinearLayout {
    private ImageView tireImage;
    private TextView pressureText;

    public TirePressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTireImage(int resource) {
        tireImage.setImageResource(resource);
    }

    public void setTirePressure(String pressure) {
        pressureText.setText(pressure);
    }

    public void setTirePositionDescription(String position) {
        // Uses the pressure text currently shown, so call this after setTirePressure. The two
        // strings are joined with no separator.
        String description = position + pressureText.getText();
        setContentDescription(description);
    }

    protected final void bindViews() {
        pressureText = (TextView) findViewById(VehicleStatusR.id.tire_pressure_textview);
        tireImage = (ImageView) findViewById(VehicleStatusR.id.tire_imageview);
    }

    public final void setMargins(int left, int top, int right, int bottom) {
        // The cast requires margin-capable layout params; setting them back makes the change take
        // effect.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        mlp.setMargins(left, top, right, bottom);
        setLayoutParams(mlp);
    }
}
