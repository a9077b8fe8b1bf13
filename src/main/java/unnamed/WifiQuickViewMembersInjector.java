/*
 * Injects a WifiQuickView. The RelativeLayout injector handles inherited members first, then
 * passphraseUpdater gets whatever the WifiPassphraseUpdater provider returns. Instances are built
 * only via create.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.gm.plugin.wifi.ui.card.WifiQuickView;

public final class WifiQuickViewMembersInjector implements MembersInjector {
  private final MembersInjector<RelativeLayout> parentInjector;

  private final Provider<WifiPassphraseUpdater> updaterProvider;

  @Override
  public final void injectMembers(Object arg) {
    WifiQuickView instance = (WifiQuickView) arg;
    // Casting null succeeds, so this check rejects a null target before either step runs. An
    // argument of another type fails at the cast.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.passphraseUpdater = updaterProvider.get();
  }

  private WifiQuickViewMembersInjector(
      MembersInjector<RelativeLayout> parentInjector, 
      Provider<WifiPassphraseUpdater> updaterProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert updaterProvider != null;
    this.updaterProvider = updaterProvider;
  }

  public static MembersInjector<WifiQuickView> create(
      MembersInjector<RelativeLayout> parentInjector, 
      Provider<WifiPassphraseUpdater> updaterProvider) {
    return new WifiQuickViewMembersInjector(parentInjector, updaterProvider);
  }
}
