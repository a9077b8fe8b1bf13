/*
 * Builds UserProfileHelper instances for the dependency graph from three providers, one for each
 * constructor argument. The providers are kept as given; nothing is fetched until get(), which
 * asks each provider in turn and passes the results in constructor order.
 */
package com.gm.plugin.atyourservice.data;

import unnamed.Factory;
import unnamed.Provider;

/**
 * Each get() constructs a new UserProfileHelper; the component keeps one through its scope.
 */
public final class UserProfileHelper_Factory implements Factory<UserProfileHelper> {
    private final Provider<AysServiceHelper> aysServiceHelperProvider;
    private final Provider<SavedOffersHelper> savedOffersHelperProvider;
    private final Provider<FavoritePoisHelper> favoritePoisHelperProvider;

    public UserProfileHelper_Factory(Provider<AysServiceHelper> aysServiceHelperProvider, Provider<SavedOffersHelper> savedOffersHelperProvider, Provider<FavoritePoisHelper> favoritePoisHelperProvider) {
        // Asserts are checked only when the JVM runs with assertions enabled, so with them off a
        // null provider shows up as a NullPointerException at get().
        assert aysServiceHelperProvider != null;
        this.aysServiceHelperProvider = aysServiceHelperProvider;
        assert savedOffersHelperProvider != null;
        this.savedOffersHelperProvider = savedOffersHelperProvider;
        assert favoritePoisHelperProvider != null;
        this.favoritePoisHelperProvider = favoritePoisHelperProvider;
    }

    @Override
    public final UserProfileHelper get() {
        // Argument order matches UserProfileHelper's constructor: service helper, saved offers
        // helper, favourite places helper.
        return new UserProfileHelper(this.aysServiceHelperProvider.get(), this.savedOffersHelperProvider.get(), this.favoritePoisHelperProvider.get());
    }

    public static Factory<UserProfileHelper> create(Provider<AysServiceHelper> aysServiceHelperProvider, Provider<SavedOffersHelper> savedOffersHelperProvider, Provider<FavoritePoisHelper> favoritePoisHelperProvider) {
        return new UserProfileHelper_Factory(aysServiceHelperProvider, savedOffersHelperProvider, favoritePoisHelperProvider);
    }
}
