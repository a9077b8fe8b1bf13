/*
 * Fills the injectable fields of an AtYourServiceFragment. It lets the Fragment supertype injector
 * run first, then assigns the presenter, router, progress dialog helper and driver distraction
 * helper from their providers. create is a static wrapper over the constructor.
 */
package com.gm.plugin.atyourservice.ui.fullscreen;

import android.support.v4.app.Fragment;

import com.gm.plugin.atyourservice.ui.util.DriverDistractionPromptUtil;
import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

import unnamed.MembersInjector;
import unnamed.Navigator;
import unnamed.Provider;

public final class AtYourServiceFragment_MembersInjector implements MembersInjector<AtYourServiceFragment> {
  private final MembersInjector<Fragment> supertypeInjector;

  private final Provider<AtYourServiceFragmentPresenter> presenterProvider;

  private final Provider<Navigator> routerProvider;

  private final Provider<ProgressDialogUtil> progressDialogUtilProvider;

  private final Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider;

  public AtYourServiceFragment_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<AtYourServiceFragmentPresenter> presenterProvider,
      Provider<Navigator> routerProvider,
      Provider<ProgressDialogUtil> progressDialogUtilProvider,
      Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider) {
    // These asserts check for null only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert progressDialogUtilProvider != null;
    this.progressDialogUtilProvider = progressDialogUtilProvider;
    assert driverDistractionPromptUtilProvider != null;
    this.driverDistractionPromptUtilProvider = driverDistractionPromptUtilProvider;
  }

  @Override
  public final void injectMembers(AtYourServiceFragment instance) {
    // A null fragment fails fast, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first, so the Fragment-side fields are set before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so injecting the same fragment twice replaces these
    // fields with whatever the providers return at that time.
    instance.presenter = presenterProvider.get();
    instance.router = routerProvider.get();
    instance.progressDialogUtil = progressDialogUtilProvider.get();
    instance.driverDistractionPromptUtil = driverDistractionPromptUtilProvider.get();
  }

  public static MembersInjector<AtYourServiceFragment> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<AtYourServiceFragmentPresenter> presenterProvider,
      Provider<Navigator> routerProvider,
      Provider<ProgressDialogUtil> progressDialogUtilProvider,
      Provider<DriverDistractionPromptUtil> driverDistractionPromptUtilProvider) {
    return new AtYourServiceFragment_MembersInjector(supertypeInjector, presenterProvider, routerProvider, progressDialogUtilProvider, driverDistractionPromptUtilProvider);
  }
}
