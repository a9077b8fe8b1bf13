/*
 * Injects a RecallEuInfoBlock. It runs the InfoBlock supertype injector first, then stores a
 * presenter from the provider in the block's presenter field.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.recall.ui.fullscreen.RecallEuInfoBlock;

public final class RecallEuInfoBlockMembersInjector implements MembersInjector<RecallEuInfoBlock> {
  private final MembersInjector<InfoBlock> membersInjector;

  private final Provider<RecallInfoBlockPresenter> presenterProvider;

  private RecallEuInfoBlockMembersInjector(
      MembersInjector<InfoBlock> membersInjector,
      Provider<RecallInfoBlockPresenter> presenterProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RecallEuInfoBlock instance) {
    // This explicit check rejects a null block even with assertions disabled, before either
    // injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before the subclass's presenter field is assigned.
    membersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RecallEuInfoBlock> create(
      MembersInjector<InfoBlock> membersInjector,
      Provider<RecallInfoBlockPresenter> presenterProvider) {
    return new RecallEuInfoBlockMembersInjector(
        membersInjector,
        presenterProvider);
  }
}
