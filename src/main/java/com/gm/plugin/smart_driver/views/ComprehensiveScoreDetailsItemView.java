/*
 * One row of score details with an image, a label and a value. The image and label are fixed when
 * the view is built from the layout attributes, and only the value changes later through
 * setItemText. Both constructors need an AttributeSet, so the row is meant to be declared in XML.
 */
package com.gm.plugin.smart_driver.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.SmartDriverResources;

public class ComprehensiveScoreDetailsItemView extends RelativeLayout {
    private TextView valueView;

    public ComprehensiveScoreDetailsItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComprehensiveScoreDetailsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(SmartDriverResources.layout.comprehensive_score_details_item_view, this);
        ImageView itemImage = (ImageView) root.findViewById(SmartDriverResources.id.score_details_item_image);
        TextView itemLabel = (TextView) root.findViewById(SmartDriverResources.id.score_details_item_label);
        this.valueView = (TextView) root.findViewById(SmartDriverResources.id.score_details_item_value);
        // Read through the theme so attribute values that point into the theme are resolved.
        TypedArray scoreDetailsViewStyledAttributes = getContext().getTheme().obtainStyledAttributes(attrs, SmartDriverResources.styleable.ComprehensiveScoreDetailViewAttrs, 0, 0);
        // When an attribute is missing, getDrawable and getText return null, which leaves the
        // image cleared and the label empty.
        itemImage.setImageDrawable(scoreDetailsViewStyledAttributes.getDrawable(SmartDriverResources.styleable.ComprehensiveScoreDetailViewAttrs_score_details_view_image));
        itemLabel.setText(scoreDetailsViewStyledAttributes.getText(SmartDriverResources.styleable.ComprehensiveScoreDetailViewAttrs_score_details_view_label));
        // Recycled only after both values are copied into the child views, since a recycled
        // TypedArray must not be read.
        scoreDetailsViewStyledAttributes.recycle();
    }

    public void setItemText(String msg) {
        this.valueView.setText(msg);
    }
}
