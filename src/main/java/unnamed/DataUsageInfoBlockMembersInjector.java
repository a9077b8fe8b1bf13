/*
 * Fills the injectable fields of a DataUsageInfoBlock. The InfoBlock injector runs first for
 * inherited members, then the presenter field takes whatever the DataUsagePresenter provider
 * returns. create is the only way to build one.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.wifi.ui.fullscreen.DataUsageInfoBlock;

public final class DataUsageInfoBlockMembersInjector implements MembersInjector {
  private final MembersInjector<InfoBlock> infoBlockInjector;

  private final Provider<DataUsagePresenter> presenterProvider;

  @Override
  public final void injectMembers(Object arg) {
    DataUsageInfoBlock instance = (DataUsageInfoBlock) arg;
    // Casting null succeeds, so this check is what rejects a null target before either injection
    // step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    infoBlockInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private DataUsageInfoBlockMembersInjector(
      MembersInjector<InfoBlock> infoBlockInjector, 
      Provider<DataUsagePresenter> presenterProvider) {
    assert infoBlockInjector != null;
    this.infoBlockInjector = infoBlockInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DataUsageInfoBlock> create(
      MembersInjector<InfoBlock> infoBlockInjector, 
      Provider<DataUsagePresenter> presenterProvider) {
    return new DataUsageInfoBlockMembersInjector(infoBlockInjector, presenterProvider);
  }
}
