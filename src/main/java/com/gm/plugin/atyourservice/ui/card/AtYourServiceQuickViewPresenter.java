package com.gm.plugin.atyourservice.ui.card;

import com.gm.plugin.atyourservice.R;

/**
 * Presenter of the At Your Service quick view under the dashboard card.
 */
public class AtYourServiceQuickViewPresenter {
    /** The text the quick view shows. */
    public int getMessageResId() {
        return R.string.ays_quick_view_message;
    }
}
