/*
 * Injects a SuggestionsAndRecentsLayout, setting its suggestionsController field from an
 * ElectricPropulsionRule provider; the static create method is the only way to build one.
 */
package unnamed;

import android.widget.LinearLayout;

import com.gm.plugin.nav.ui.fullscreen.SuggestionsAndRecentsLayout;

/**
 * {@link SuggestionsAndRecentsLayout} injector
 */
public final class SuggestionsLayoutInjector implements MembersInjector<SuggestionsAndRecentsLayout> {
  private final Provider<ElectricPropulsionRule> navigationControllerProvider;
  private final MembersInjector<LinearLayout> injector;

  private SuggestionsLayoutInjector(MembersInjector<LinearLayout> injector,
      Provider<ElectricPropulsionRule> navigationControllerProvider) {
    // These asserts apply only with Java assertions enabled; otherwise a null argument is stored
    // as is.
    assert injector != null;
    this.injector = injector;
    assert navigationControllerProvider != null;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public final void injectMembers(SuggestionsAndRecentsLayout instance) {
    // A null layout fails with a NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // LinearLayout members go first, then suggestionsController from its provider.
    injector.injectMembers(instance);
    // The provider is called on every injection, so each layout receives whatever instance it
    // returns at that moment.
    instance.suggestionsController = navigationControllerProvider.get();
  }

  public static MembersInjector<SuggestionsAndRecentsLayout> create(MembersInjector<LinearLayout> injector,
      Provider<ElectricPropulsionRule> navigationControllerProvider) {
    return new SuggestionsLayoutInjector(injector, navigationControllerProvider);
  }
}
