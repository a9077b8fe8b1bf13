/*
 * Inflates a header with title, icon and description, a bullet list and an action button bar into
 * this block, keeping references to those child views for its setters. The header icon is tinted
 * from the styled attributes passed at construction, with the theme's brand accent colour as the
 * fallback for its background. Bullet lines are appended one per call, and button requests go
 * straight to the embedded ActionButtonBar.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.ui.view.FontTextView;

import unnamed.CommonR.ResAttrs;
import unnamed.CommonR.ResIds;
import unnamed.CommonR.ResLayouts;
import unnamed.CommonR.ResStyleables;

public class AssistInfoBlock extends InfoBlock {
    private final Context context;
    private final AttributeSet attrs;
    private final FontTextView headerText;
    private final ImageView headerIcon;
    private final TextView headerDescription;
    private final LinearLayout bulletContainer;
    private final ActionButtonBar buttonBar;

    public AssistInfoBlock(Context context, AttributeSet attrs) {
        this(ResLayouts.assist_info_block, context, attrs);
    }

    /**
     * Lets a subclass inflate another layout; that layout must contain all five ids looked up
     * below with matching view types, or the casts fail or the setters meet null views.
     */
    protected AssistInfoBlock(int layoutRes, Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        this.attrs = attrs;

        // Inflated with this as root and attached, so the layout's children become children of
        // this block.
        LayoutInflater.from(context).inflate(layoutRes, this);
        setOrientation(LinearLayout.VERTICAL);

        headerText = (FontTextView) findViewById(ResIds.header_top_text);
        headerIcon = (ImageView) findViewById(ResIds.circleIconId);
        headerDescription = (TextView) findViewById(ResIds.header_description);
        bulletContainer = (LinearLayout) findViewById(ResIds.assist_info_block_bullet_text_container);
        buttonBar = (ActionButtonBar) findViewById(ResIds.buttons);
    }

    public void setHeaderText(String headerText) {
        this.headerText.setText(headerText);
    }

    public void setHeaderIcon(int iconDrawableResId) {
        // Reads the header attributes, then the block's icon foreground colour, from the attrs kept
        // at construction, each time an icon is set.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ResStyleables.InfoBlockHeader, 0, 0);
        headerIcon.setImageResource(iconDrawableResId);
        // The header's background_color attribute wins; only when it is absent is the brand accent
        // used, and the tint is skipped when the icon has no background drawable.
        int backgroundColor = a.getColor(ResStyleables.InfoBlockHeader_background_color, getBrandAccentColor());
        if (headerIcon.getBackground() != null) {
            headerIcon.getBackground().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
        }
        a.recycle();
        a = context.getTheme().obtainStyledAttributes(attrs, ResStyleables.InfoBlock, 0, 0);
        int iconForegroundColor = a.getColor(ResStyleables.InfoBlock_icon_foreground_color, 0xFFFFFFFF);//default white otherwise
        a.recycle();
        headerIcon.setColorFilter(iconForegroundColor);
    }

    public void setHeaderDescription(String text) {
        headerDescription.setText(text);
        headerDescription.setVisibility(View.VISIBLE);
    }

    private int getBrandAccentColor() {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(ResAttrs.brandAccent, value, true);
        // data holds the resolved colour; if the theme lacks the attribute it stays at the
        // TypedValue default of 0, which is fully transparent.
        return value.data;
    }

    public final void addBulletText(String text) {
        // Inflated with no parent, so the root's layout attributes are dropped and the container's
        // default params apply; lines are appended in call order.
        TextView bulletText = (TextView) inflate(getContext(), ResLayouts.info_block_bullet_text, null);
        bulletText.setText(text);
        bulletContainer.addView(bulletText);
    }

    public final void addActionButtons(InfoBlockButtonClickListener listener, int... labels) {
        buttonBar.addActionButtons(listener, labels);
    }

    public final void addActionButtonsByLabel(InfoBlockButtonListener buttonListener, String... labels) {
        buttonBar.addActionButtonsByLabel(buttonListener, labels);
    }
}
