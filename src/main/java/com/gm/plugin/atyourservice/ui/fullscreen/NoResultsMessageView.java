package com.gm.plugin.atyourservice.ui.fullscreen;

/**
 * A screen that can say, in place of its list, that nothing was found.
 */
public interface NoResultsMessageView {
    void showNoResultsMessageView(int messageResId);

    void hideNoResultsMessageView();
}
