package com.gm.gemini.plugin_common_resources;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;

/**
 * A card on the dashboard: an icon (or short icon text), a title, a detail line under it and a
 * badge. The layout can give dashboardCardTitle and dashboardCardImage; the icon colours come
 * from the card style (dashboardCardIconBackgroundColor, dashboardCardIconColor), which the
 * brand theme sets through the style attribute given to the constructor or to
 * obtainCardIconStyle.
 */
public class DashboardCardView extends LinearLayout {
    private final ImageView icon;
    private final TextView iconText;
    private final TextView title;
    private final TextView titleDetail;
    public final TextView badgeView;

    public DashboardCardView(Context context) {
        this(context, null);
    }

    public DashboardCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.dashboard_card_view, this);
        icon = (ImageView) findViewById(R.id.card_icon);
        iconText = (TextView) findViewById(R.id.card_icon_text);
        title = (TextView) findViewById(R.id.title);
        titleDetail = (TextView) findViewById(R.id.card_title_detail);
        badgeView = (TextView) findViewById(R.id.card_badge);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashboardCardView, defStyle, 0);
        title.setText(typedArray.getString(R.styleable.DashboardCardView_dashboardCardTitle));
        int image = typedArray.getResourceId(R.styleable.DashboardCardView_dashboardCardImage, 0);
        if (image != 0) {
            setImage(image);
        }
        setCardIconStyle(typedArray);
        typedArray.recycle();
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setTitleDetail(CharSequence text) {
        titleDetail.setText(text);
        titleDetail.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setTitleDetail(int stringResId) {
        setTitleDetail(getContext().getString(stringResId));
    }

    public void setImage(int drawableResId) {
        icon.setImageResource(drawableResId);
    }

    public void setIconText(String text) {
        iconText.setText(text);
    }

    public void setIconTextViewVisibility(int visibility) {
        iconText.setVisibility(visibility);
    }

    /**
     * Reads the card style that the theme attribute names. The caller applies it with
     * setCardIconStyle and then recycles it.
     */
    public TypedArray obtainCardIconStyle(int styleAttr) {
        return getContext().obtainStyledAttributes(null, R.styleable.DashboardCardView, styleAttr, 0);
    }

    /** Colours the icon and its background as the style says; colours it leaves out stay. */
    public void setCardIconStyle(TypedArray style) {
        if (style.hasValue(R.styleable.DashboardCardView_dashboardCardIconBackgroundColor)) {
            Drawable background = icon.getBackground();
            if (background != null) {
                background.mutate().setColorFilter(style.getColor(R.styleable.DashboardCardView_dashboardCardIconBackgroundColor, 0), PorterDuff.Mode.SRC_IN);
            }
        }
        if (style.hasValue(R.styleable.DashboardCardView_dashboardCardIconColor)) {
            int color = style.getColor(R.styleable.DashboardCardView_dashboardCardIconColor, 0);
            icon.setColorFilter(color);
            iconText.setTextColor(color);
        }
    }
}
