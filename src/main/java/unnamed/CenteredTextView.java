package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.ui.view.FontTextView;

public final class CenteredTextView extends LinearLayout {
    public final Context context;
    public FontTextView titleView;

    public CenteredTextView(Context context) {
        this(context, (byte) 0);
    }

    private CenteredTextView(Context context, byte b) {
        this(context, '\u0000');
    }

    private CenteredTextView(Context context, char c) {
        super(context, null, 0);
        this.context = context;
        setOrientation(1);
        Typeface regular = RobotoTypefaces.getTypeface(context, RobotoTypefaces.FontWeight.REGULAR);
        int padding = (int) getResources().getDimension(R.dimen.smart_driver_margin);
        this.titleView = new FontTextView(context, null, 0);
        this.titleView.setGravity(17);
        this.titleView.setPadding(0, padding, 0, padding);
        this.titleView.setTypeface(regular);
        this.titleView.setTextSize(0, getResources().getDimension(R.dimen.smart_driver_text));
        this.titleView.setTextColor(getResources().getColor(R.color.gray_4a));
        addView(this.titleView);
    }
}
