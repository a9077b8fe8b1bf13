/*
 * Fills AssistQuickView's presenter and call helper after running the LinearLayout-level injector.
 * Each injection gets a new presenter from the provider that AssistComponent shares with the
 * fragment injector, so the quick view and the fragment hold different presenters.
 */
package unnamed;

import android.widget.LinearLayout;

import com.gm.plugin.assist.ui.card.AssistQuickView;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AssistQuickViewInjector implements MembersInjector<AssistQuickView> {
  private final MembersInjector<LinearLayout> linearLayoutInjector;

  private final Provider<AssistPresenter> presenterProvider;

  private final Provider<IntentLauncher> dataProvider;

  // A null view throws before any provider runs; the base injector runs first, so the subclass
  // fields are set last.
  @Override
  public final void injectMembers(final AssistQuickView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    linearLayoutInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.callHelper = dataProvider.get();
  }

  private AssistQuickViewInjector(
      final MembersInjector<LinearLayout> linearLayoutInjector,
      final Provider<AssistPresenter> presenterProvider,
      final Provider<IntentLauncher> dataProvider) {
    assert linearLayoutInjector != null;
    this.linearLayoutInjector = linearLayoutInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  // dataProvider is the IntentLauncher provider, and its value is stored as the view's callHelper.
  public static MembersInjector<AssistQuickView> create(
      final MembersInjector<LinearLayout> linearLayoutInjector,
      final Provider<AssistPresenter> presenterProvider,
      final Provider<IntentLauncher> dataProvider) {
    return new AssistQuickViewInjector(linearLayoutInjector, presenterProvider, dataProvider);
  }
}
