/*
 * Builds a PropulsionTypeHelper for injection: create wraps a context provider, and each get()
 * asks it for a context and returns a new helper, so helpers do not share their parsed table.
 */
package com.gm.gemini.model.util;

import android.content.Context;

import javax.inject.Provider;

import unnamed.Factory;

/**
 * Creates a PropulsionTypeHelper for the provided context on each get().
 */
public final class PropulsionTypeHelper_Factory implements Factory<PropulsionTypeHelper> {
    private final Provider<Context> contextProvider;

    private PropulsionTypeHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PropulsionTypeHelper get() {
        return new PropulsionTypeHelper(contextProvider.get());
    }

    public static Factory<PropulsionTypeHelper> create(Provider<Context> contextProvider) {
        return new PropulsionTypeHelper_Factory(contextProvider);
    }
}
