/*
 * Renders a vertical table of key/value rows with divider lines above, between and below them.
 * Items passed to setItems go to a MoreInfoTablePresenter that this view creates for itself and
 * registers as its View. addRow is the View callback that appends one inflated Row and shades
 * every second row.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.offer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.onstar.remote.offers.sdk.api.model.MoreInformationItem;
import com.gm.plugin.atyourservice.R;

import java.util.List;

import unnamed.ResourceCompat;

public class MoreInfoTable extends LinearLayout implements MoreInfoTablePresenter.View {

    private MoreInfoTablePresenter presenter;

    public MoreInfoTable(Context context) {
        super(context);
        init();
    }

    public MoreInfoTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MoreInfoTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors call this, so a table built from code or from XML gets the same
     * presenter, orientation and dividers.
     */
    private void init() {
        presenter = new MoreInfoTablePresenter(this);
        setOrientation(LinearLayout.VERTICAL);
        setShowDividers(SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_END | SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(ResourceCompat.getDrawable(getContext(), R.drawable.line_divider));
    }

    public void setItems(List<MoreInformationItem> items) {
        presenter.setItems(items);
    }

    @Override
    public void addRow(String key, String value) {
        Row row = new Row(getContext(), key, value);
        // The child count is read before the new row is added, so rows alternate: the first row
        // (count 0) is plain, the second (count 1) gets gray_ef, and the third (count 2) is plain
        // again.
        if (getChildCount() % 2 == 1) {
            row.setBackgroundResource(R.color.gray_ef);
        }
        addView(row);
    }

    @SuppressLint("ViewConstructor") // Subclass is not designed to go into XML file directly.
    static class
    Row extends LinearLayout {

        public Row(Context context, String key, String value) {
            super(context);
            setOrientation(LinearLayout.HORIZONTAL);
            addDividers();

            // Inflates the row layout into this Row. The layout must contain keyTextView and
            // valueTextView, otherwise findViewById returns null and setText throws.
            LayoutInflater.from(context).inflate(R.layout.more_info_table_row, this);

            ((TextView) findViewById(R.id.keyTextView)).setText(key);
            ((TextView) findViewById(R.id.valueTextView)).setText(value);
        }

        private void addDividers() {
            setShowDividers(SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_END | SHOW_DIVIDER_MIDDLE);
            setDividerDrawable(ResourceCompat.getDrawable(getContext(), R.drawable.line_divider));
        }
    }

}
