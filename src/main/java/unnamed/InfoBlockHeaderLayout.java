package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The header row at the top of an info block: an optional round icon followed by the subclass's
 * text. Subclasses that show an icon set iconView after inflating their layout.
 */
public class InfoBlockHeaderLayout extends LinearLayout {
    protected ImageView iconView;

    public InfoBlockHeaderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setIcon(int drawableResId) {
        iconView.setImageResource(drawableResId);
    }

    /** Colours the round background behind the icon. */
    public void setIconBackgroundColor(int color) {
        Drawable background = iconView.getBackground();
        if (background != null) {
            background.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public void setIconBackgroundColorRes(int colorResId) {
        setIconBackgroundColor(ContextCompat.getColor(getContext(), colorResId));
    }

    /** Colours the icon background with the colour a theme attribute (such as brandAccent) holds. */
    public void setIconBackgroundColorAttr(int attrResId) {
        TypedValue value = new TypedValue();
        if (getContext().getTheme().resolveAttribute(attrResId, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                setIconBackgroundColor(value.data);
            } else if (value.resourceId != 0) {
                setIconBackgroundColorRes(value.resourceId);
            }
        }
    }

    /** Colours the icon itself. */
    public void setIconForegroundColorRes(int colorResId) {
        iconView.setColorFilter(ContextCompat.getColor(getContext(), colorResId));
    }

    public void setIconVisiblity(int visibility) {
        iconView.setVisibility(visibility);
    }
}
