/*
 * Builds ProgressDialogUtil for dependency injection: each get returns a new instance made from
 * the provided context, and create wraps the constructor. The null check is an assert, active only
 * when assertions are enabled.
 */
package com.gm.plugin.atyourservice.ui.util;

import android.content.Context;

import unnamed.Factory;
import unnamed.Provider;

public final class ProgressDialogUtil_Factory implements Factory<ProgressDialogUtil> {
    private final Provider<Context> contextProvider;

    public ProgressDialogUtil_Factory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final ProgressDialogUtil get() {
        return new ProgressDialogUtil(this.contextProvider.get());
    }

    public static Factory<ProgressDialogUtil> create(Provider<Context> contextProvider) {
        return new ProgressDialogUtil_Factory(contextProvider);
    }
}
