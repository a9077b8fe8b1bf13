/*
 * Builds PoiDetailFragmentPresenter objects. The constructor stores a members injector and three
 * providers. Each get() takes one data helper, navigator and tracking helper from them, constructs
 * the presenter and then passes it to the members injector. create() builds the same factory as
 * the constructor.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.poi;

import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;

import unnamed.Factory;
import unnamed.MembersInjector;
import unnamed.Navigator;
import unnamed.Provider;

/**
 * Each get() constructs a new presenter, then runs the members injector on it.
 */
public final class PoiDetailFragmentPresenter_Factory implements Factory<PoiDetailFragmentPresenter> {
    /**
     * Applied only after the presenter's constructor has run, so fields it sets are not visible
     * inside the constructor.
     */
    private final MembersInjector<PoiDetailFragmentPresenter> membersInjector;
    private final Provider<AysDataHelper> aysDataHelperProvider;
    private final Provider<Navigator> routerProvider;
    private final Provider<TrackingUtil> trackingUtilProvider;

    public PoiDetailFragmentPresenter_Factory(MembersInjector<PoiDetailFragmentPresenter> membersInjector, Provider<AysDataHelper> aysDataHelperProvider, Provider<Navigator> routerProvider, Provider<TrackingUtil> trackingUtilProvider) {
        // Checked only when Java assertions are enabled; without them, a null provider surfaces as
        // a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert aysDataHelperProvider != null;
        this.aysDataHelperProvider = aysDataHelperProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert trackingUtilProvider != null;
        this.trackingUtilProvider = trackingUtilProvider;
    }

    @Override
    public final PoiDetailFragmentPresenter get() {
        // Argument order follows the presenter's constructor: data helper, navigator, then
        // tracking helper.
        PoiDetailFragmentPresenter instance = new PoiDetailFragmentPresenter(aysDataHelperProvider.get(), routerProvider.get(), trackingUtilProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PoiDetailFragmentPresenter> create(MembersInjector<PoiDetailFragmentPresenter> membersInjector, Provider<AysDataHelper> aysDataHelperProvider, Provider<Navigator> routerProvider, Provider<TrackingUtil> trackingUtilProvider) {
        return new PoiDetailFragmentPresenter_Factory(membersInjector, aysDataHelperProvider, routerProvider, trackingUtilProvider);
    }
}
