/*
 * Fills the injectable fields of a quick view. The parent layout's injector runs first, and then
 * the presenter field is set from the provider. The static create method only wraps the
 * constructor, and both collaborators are asserted non-null when assertions are enabled.
 */
package com.gm.plugin.atyourservice.ui.card;

import android.widget.RelativeLayout;

import unnamed.MembersInjector;
import unnamed.Provider;

public final class AtYourServiceQuickView_MembersInjector implements MembersInjector<AtYourServiceQuickView> {
    private final MembersInjector<RelativeLayout> supertypeInjector;
    private final Provider<AtYourServiceQuickViewPresenter> presenterProvider;

    public AtYourServiceQuickView_MembersInjector(MembersInjector<RelativeLayout> membersInjector, Provider<AtYourServiceQuickViewPresenter> provider) {
        assert membersInjector != null;
        this.supertypeInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }

    @Override
    public final void injectMembers(AtYourServiceQuickView atYourServiceQuickView) {
        // A null target fails at once with a clear message instead of failing later inside the
        // supertype injector.
        if (atYourServiceQuickView == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(atYourServiceQuickView);
        atYourServiceQuickView.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<AtYourServiceQuickView> create(MembersInjector<RelativeLayout> membersInjector, Provider<AtYourServiceQuickViewPresenter> provider) {
        return new AtYourServiceQuickView_MembersInjector(membersInjector, provider);
    }
}
