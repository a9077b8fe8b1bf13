/*
 * Builds AysAndroidSystemUtil for dependency injection. get pulls a context and a navigator from
 * their providers, constructs a new instance, then runs the members injector on it. create is a
 * static shorthand for the constructor. The null checks are asserts, so they only act when
 * assertions are enabled.
 */
package com.gm.plugin.atyourservice.ui.util;

import android.content.Context;

import unnamed.Factory;
import unnamed.MembersInjector;
import unnamed.Navigator;
import unnamed.Provider;

public final class AysAndroidSystemUtil_Factory implements Factory<AysAndroidSystemUtil> {
    private final Provider<Context> contextProvider;
    private final MembersInjector<AysAndroidSystemUtil> membersInjector;
    private final Provider<Navigator> routerProvider;

    public AysAndroidSystemUtil_Factory(MembersInjector<AysAndroidSystemUtil> membersInjector, Provider<Context> contextProvider, Provider<Navigator> routerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
    }

    @Override
    public final AysAndroidSystemUtil get() {
        // Context comes first, then the navigator, matching the AysAndroidSystemUtil constructor.
        AysAndroidSystemUtil instance = new AysAndroidSystemUtil(this.contextProvider.get(), this.routerProvider.get());
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AysAndroidSystemUtil> create(MembersInjector<AysAndroidSystemUtil> membersInjector, Provider<Context> contextProvider, Provider<Navigator> routerProvider) {
        return new AysAndroidSystemUtil_Factory(membersInjector, contextProvider, routerProvider);
    }
}
