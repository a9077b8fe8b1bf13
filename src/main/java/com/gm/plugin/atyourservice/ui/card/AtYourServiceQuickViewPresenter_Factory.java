/*
 * A single enum constant is the factory, and each get() call builds a new presenter that takes no
 * dependencies.
 */
package com.gm.plugin.atyourservice.ui.card;

import unnamed.Factory;

public enum AtYourServiceQuickViewPresenter_Factory implements Factory<AtYourServiceQuickViewPresenter> {
    INSTANCE;

    @Override
    public final AtYourServiceQuickViewPresenter get() {
        return new AtYourServiceQuickViewPresenter();
    }

    public static Factory<AtYourServiceQuickViewPresenter> create() {
        return INSTANCE;
    }
}
