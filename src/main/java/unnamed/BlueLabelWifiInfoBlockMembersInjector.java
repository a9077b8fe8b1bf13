/*
 * Fills the injectable fields of a BlueLabelWifiInfoBlock. injectMembers first hands the instance
 * to the InfoBlock injector for its inherited members, then assigns its presenter from the
 * WifiInfoPresenter provider. Instances come only from create, because the constructor is private.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.wifi.ui.fullscreen.BlueLabelWifiInfoBlock;

public final class BlueLabelWifiInfoBlockMembersInjector implements MembersInjector {
  private final MembersInjector<InfoBlock> infoBlockInjector;

  private final Provider<WifiInfoPresenter> presenterProvider;

  @Override
  public final void injectMembers(Object arg) {
    BlueLabelWifiInfoBlock instance = (BlueLabelWifiInfoBlock) arg;
    // Casting null succeeds, so this check is what rejects a null target before either step runs.
    // An argument of any other type fails earlier, at the cast, with a ClassCastException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    infoBlockInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private BlueLabelWifiInfoBlockMembersInjector(
      MembersInjector<InfoBlock> infoBlockInjector, 
      Provider<WifiInfoPresenter> presenterProvider) {
    assert infoBlockInjector != null;
    this.infoBlockInjector = infoBlockInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlueLabelWifiInfoBlock> create(
      MembersInjector<InfoBlock> infoBlockInjector, 
      Provider<WifiInfoPresenter> presenterProvider) {
    return new BlueLabelWifiInfoBlockMembersInjector(infoBlockInjector, presenterProvider);
  }
}
