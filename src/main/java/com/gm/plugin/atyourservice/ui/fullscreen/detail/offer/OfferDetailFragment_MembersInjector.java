/*
 * Fills the two package-visible injection fields of OfferDetailFragment, presenter and
 * driverDistractionPromptUtil, from providers, after first running the injector for the Fragment
 * supertype. OfferDetailFragment relies on presenter being non-null once its component inject call
 * returns, since it calls setView immediately afterwards.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.offer;

import android.support.v4.app.Fragment;

import com.gm.plugin.atyourservice.ui.util.DriverDistractionPromptUtil;

import unnamed.MembersInjector;
import unnamed.Provider;

public final class OfferDetailFragment_MembersInjector implements MembersInjector<OfferDetailFragment> {
	private final MembersInjector<Fragment> supertypeInjector;
	private final Provider<OfferDetailFragmentPresenter> presenterProvider;
	private final Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider;

	public OfferDetailFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<OfferDetailFragmentPresenter> presenterProvider, Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider) {
		assert supertypeInjector != null;
		this.supertypeInjector = supertypeInjector;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert driverDistractionPromptUtilProvider != null;
		this.driverDistractionPromptUtilProvider = driverDistractionPromptUtilProvider;
	}

	@Override public void injectMembers(OfferDetailFragment instance) {
		// A null target fails fast with a NullPointerException instead of failing inside the
		// supertype injector.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Supertype members are injected first, then this class's own two fields.
		supertypeInjector.injectMembers(instance);
		instance.presenter = presenterProvider.get();
		instance.driverDistractionPromptUtil = driverDistractionPromptUtilProvider.get();
	}

	public static MembersInjector<OfferDetailFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<OfferDetailFragmentPresenter> presenterProvider, Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider) {
		return new OfferDetailFragment_MembersInjector(supertypeInjector, presenterProvider, driverDistractionPromptUtilProvider);
	}
}
