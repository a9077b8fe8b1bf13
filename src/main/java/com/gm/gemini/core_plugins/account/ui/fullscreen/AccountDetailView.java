package com.gm.gemini.core_plugins.account.ui.fullscreen;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AppResources;

/**
 * Displays account details with title label and value.
 */
public class AccountDetailView extends LinearLayout {
    private TextView titleView;
    private TextView valueView;

    /**
     * Constructor.
     *
     * @param context Context in which to run
     */
    public AccountDetailView(Context context) {
        this(context, null);
    }

    /**
     * Constructor.
     *
     * @param context Context in which to run
     * @param attrs Attribute set
     */
    public AccountDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor.
     *
     * @param context Context in which to run
     * @param attrs Attribute set
     * @param defStyle Style definition to use
     */
    public AccountDetailView(Context context, AttributeSet attrs, int defStyle) {
        // Inflates the title/value pair and fills it from the detailTitle and detailValue XML
        // attributes.
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(AppResources.layout.view_account_detail, this);

        titleView = (TextView) findViewById(AppResources.id.detailTitle);
        valueView = (TextView) findViewById(AppResources.id.detailValue);

        // defStyle goes only to super, and 0 is passed here. When attrs is null both attributes
        // read as null, leaving the texts empty.
        TypedArray attrsArr = context.getTheme().obtainStyledAttributes(
                attrs,
                AppResources.styleable.AccountDetailView,
                0,
                0);

        titleView.setText(attrsArr.getString(AppResources.styleable.AccountDetailView_detailTitle));
        valueView.setText(attrsArr.getString(AppResources.styleable.AccountDetailView_detailValue));
        // The TypedArray must be recycled once both values are read, and it is not used
        // afterwards.
        attrsArr.recycle();
    }

    /**
     * Set account details title label.
     *
     * @param text Title label value
     */
    public void setTitle(String text) {
        titleView.setText(text);
    }

    /**
     * Set account detail's value.
     *
     * @param text Value to set
     */
    public void setValue(String text) {
        valueView.setText(text);
    }

    /**
     * Set account detail's value and its talkback description.
     *
     * @param text Value to set
     * @param description TalkBack description for value
     */
    public final void setValueWithDescription(String text, String description) {
        valueView.setText(text);
        valueView.setContentDescription(description);
    }
}
