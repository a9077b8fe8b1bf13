/*
 * Builds a vertical list of manual sections by hand. For each section it adds a title row, then
 * one row for each item whose page was resolved. A tap on a page row passes the section title and
 * the page to listener.openManualContent. setSections removes all earlier views and rebuilds
 * everything on each call.
 */
package com.gm.plugin.owner_manual.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.plugin.owner_manual.model.OwnerManualSection;
import com.gm.plugin.owner_manual.model.OwnerManualSectionItem;

import java.util.List;

import unnamed.OwnerManualSectionListener;
import unnamed.R;

/**
 * Lists manual sections: each section's title, then its pages. Tapping a page tells the listener.
 */
public class OwnerManualSectionListView extends LinearLayout {
    public OwnerManualSectionListener listener;

    public OwnerManualSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setSections(List<OwnerManualSection> sections) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final OwnerManualSection section : sections) {
            TextView title = (TextView) inflater.inflate(R.layout.owner_manual_section_title, this, false);
            title.setText(section.sectionTitle);
            addView(title);
            // The rows come from ownerManualSectionItemList, not sectionItems, so that list must
            // already be filled when this is called.
            for (final OwnerManualSectionItem item : section.ownerManualSectionItemList) {
                // An item whose id matched no page has no manualPage and gets no row, but its
                // section title is still added, so a section made only of such items shows a bare
                // title.
                if (item.manualPage == null) {
                    continue;
                }
                TextView page = (TextView) inflater.inflate(R.layout.owner_manual_section_item, this, false);
                page.setText(item.manualPage.title);
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // listener is read at tap time, so it can be assigned after the rows are
                        // built.
                        listener.openManualContent(section.sectionTitle, item.manualPage);
                    }
                });
                addView(page);
            }
        }
    }
}
