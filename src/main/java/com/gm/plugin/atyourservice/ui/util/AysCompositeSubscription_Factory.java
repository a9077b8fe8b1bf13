/*
 * Stateless singleton factory: the single enum constant is returned by create, and each get builds
 * a new, empty AysCompositeSubscription.
 */
package com.gm.plugin.atyourservice.ui.util;

import unnamed.Factory;

public enum AysCompositeSubscription_Factory implements Factory<AysCompositeSubscription> {
    INSTANCE;

    @Override
    public final AysCompositeSubscription get() {
        return new AysCompositeSubscription();
    }

    public static Factory<AysCompositeSubscription> create() {
        return INSTANCE;
    }
}
