/*
 * Builds SmartAlertOfferShimPresenter objects from four providers and a members injector. The
 * constructor only stores its five arguments. Each get() asks every provider for one object and
 * passes the results to the presenter's constructor in parameter order. It then hands the new
 * presenter to the members injector before returning it. The static create() builds the same
 * factory as calling the constructor directly.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.offer;

import com.gm.plugin.atyourservice.data.AysSdkHelper;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;
import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

import unnamed.Factory;
import unnamed.MembersInjector;
import unnamed.Navigator;
import unnamed.Provider;

/**
 * Each get() constructs a new presenter, then runs the members injector on it.
 */
public final class SmartAlertOfferShimPresenter_Factory implements Factory<SmartAlertOfferShimPresenter> {
    /**
     * Runs after construction, so anything it sets on the presenter is in place only once get()
     * returns, not while the presenter's constructor runs.
     */
    private final MembersInjector<SmartAlertOfferShimPresenter> membersInjector;
    private final Provider<AysDataHelper> aysDataHelperProvider;
    private final Provider<AysSdkHelper> aysSdkHelperProvider;
    private final Provider<Navigator> routerProvider;
    private final Provider<ProgressDialogUtil> progressDialogUtilProvider;

    public SmartAlertOfferShimPresenter_Factory(MembersInjector<SmartAlertOfferShimPresenter> membersInjector, Provider<AysDataHelper> aysDataHelperProvider, Provider<AysSdkHelper> aysSdkHelperProvider, Provider<Navigator> routerProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert aysDataHelperProvider != null;
        this.aysDataHelperProvider = aysDataHelperProvider;
        assert aysSdkHelperProvider != null;
        this.aysSdkHelperProvider = aysSdkHelperProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert progressDialogUtilProvider != null;
        this.progressDialogUtilProvider = progressDialogUtilProvider;
    }

    @Override
    public final SmartAlertOfferShimPresenter get() {
        // All four providers are called on every get(), so whether this presenter shares these
        // objects with others is decided by each provider.
        SmartAlertOfferShimPresenter instance = new SmartAlertOfferShimPresenter(aysDataHelperProvider.get(), aysSdkHelperProvider.get(), routerProvider.get(), progressDialogUtilProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SmartAlertOfferShimPresenter> create(MembersInjector<SmartAlertOfferShimPresenter> membersInjector, Provider<AysDataHelper> aysDataHelperProvider, Provider<AysSdkHelper> aysSdkHelperProvider, Provider<Navigator> routerProvider, Provider<ProgressDialogUtil> progressDialogUtilProvider) {
        return new SmartAlertOfferShimPresenter_Factory(membersInjector, aysDataHelperProvider, aysSdkHelperProvider, routerProvider, progressDialogUtilProvider);
    }
}
