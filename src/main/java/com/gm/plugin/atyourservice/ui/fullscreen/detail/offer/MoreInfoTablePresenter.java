/*
 * Turns a list of offer information items into table rows through the View interface, in list
 * order.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.offer;

import com.gm.onstar.remote.offers.sdk.api.model.MoreInformationItem;

import java.util.List;

/**
 * Fills the table with one row per item that has a label.
 */
public class MoreInfoTablePresenter {
    private final View view;

    public interface View {
        void addRow(String key, String value);
    }

    public MoreInfoTablePresenter(View view) {
        this.view = view;
    }

    public void setItems(List<MoreInformationItem> items) {
        for (MoreInformationItem item : items) {
            // Items whose key is null or empty are skipped, while a null value is still passed on;
            // the list itself must not be null.
            if (item.key != null && !item.key.isEmpty()) {
                view.addRow(item.key, item.value);
            }
        }
    }
}
