/*
 * Exposes a single public field holding a provider of SmartAlertOfferShimPresenter instances.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.offer;

import unnamed.Provider;

public final class DaggerPluginAtYourServiceComponent_PackageProxy {

    public Provider<SmartAlertOfferShimPresenter> smartAlertOfferShimPresenterProvider;
}
