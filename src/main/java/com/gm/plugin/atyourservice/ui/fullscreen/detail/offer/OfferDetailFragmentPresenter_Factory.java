/*
 * Builds OfferDetailFragmentPresenter instances from six dependency providers and a members
 * injector. Each get call asks every provider for a value, passes the values to the constructor in
 * its parameter order, then runs the members injector on the new instance before returning it.
 * Every call therefore yields a separate presenter. create is a static shortcut to the
 * constructor.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.offer;

import com.gm.plugin.atyourservice.data.AysSdkHelper;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;
import com.gm.plugin.atyourservice.ui.util.DriverDistractionPromptUtil;

import unnamed.Factory;
import unnamed.MembersInjector;
import unnamed.Navigator;
import unnamed.ObservableUtils;
import unnamed.Provider;

public final class OfferDetailFragmentPresenter_Factory implements Factory<OfferDetailFragmentPresenter> {
	private final MembersInjector<OfferDetailFragmentPresenter> membersInjector;
	private final Provider<AysDataHelper> aysDataHelperProvider;
	private final Provider<AysSdkHelper> aysSdkHelperProvider;
	private final Provider<Navigator> routerProvider;
	private final Provider<TrackingUtil> trackingUtilProvider;
	private final Provider<ObservableUtils> rxUtilProvider;
	private final Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider;

	public OfferDetailFragmentPresenter_Factory(MembersInjector<OfferDetailFragmentPresenter> membersInjector, Provider<AysDataHelper> aysDataHelperProvider, Provider<AysSdkHelper> aysSdkHelperProvider, Provider<Navigator> routerProvider, Provider<TrackingUtil> trackingUtilProvider, Provider<ObservableUtils> rxUtilProvider, Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider) {
		// These null checks run only when the JVM has assertions enabled; otherwise a null
		// provider fails later, when get is called.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert aysDataHelperProvider != null;
		this.aysDataHelperProvider = aysDataHelperProvider;
		assert aysSdkHelperProvider != null;
		this.aysSdkHelperProvider = aysSdkHelperProvider;
		assert routerProvider != null;
		this.routerProvider = routerProvider;
		assert trackingUtilProvider != null;
		this.trackingUtilProvider = trackingUtilProvider;
		assert rxUtilProvider != null;
		this.rxUtilProvider = rxUtilProvider;
		assert driverDistractionPromptUtilProvider != null;
		this.driverDistractionPromptUtilProvider = driverDistractionPromptUtilProvider;
	}

	@Override public OfferDetailFragmentPresenter get() {
		// Argument order must match the presenter constructor: data helper, SDK helper, router,
		// tracking utility, rx utility, then distraction prompt utility.
		OfferDetailFragmentPresenter instance = new OfferDetailFragmentPresenter(aysDataHelperProvider.get(), aysSdkHelperProvider.get(), routerProvider.get(), trackingUtilProvider.get(), rxUtilProvider.get(), driverDistractionPromptUtilProvider.get());
		// Members are injected after construction, so the fields set by the constructor are
		// already in place.
		membersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<OfferDetailFragmentPresenter> create(MembersInjector<OfferDetailFragmentPresenter> membersInjector, Provider<AysDataHelper> aysDataHelperProvider, Provider<AysSdkHelper> aysSdkHelperProvider, Provider<Navigator> routerProvider, Provider<TrackingUtil> trackingUtilProvider, Provider<ObservableUtils> rxUtilProvider, Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider) {
		// Returns the new factory through its Factory interface type.
		return new OfferDetailFragmentPresenter_Factory(membersInjector, aysDataHelperProvider, aysSdkHelperProvider, routerProvider, trackingUtilProvider, rxUtilProvider, driverDistractionPromptUtilProvider);
	}
}
