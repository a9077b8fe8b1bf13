/*
 * Injects a RoadsideAssistInfoBlock in two steps. The wrapped AssistInfoBlock injector handles the
 * inherited fields, then the block's presenter field gets a presenter from its provider.
 */
package unnamed;

import com.gm.plugin.assist.ui.fullscreen.RoadsideAssistInfoBlock;

/**
 * Fills the injected fields of a RoadsideAssistInfoBlock after its base-class members.
 */
public final class RoadsideAssistInfoBlockInjector implements MembersInjector<RoadsideAssistInfoBlock> {
  private final MembersInjector<AssistInfoBlock> superInjector;
  private final Provider<RoadsideAssistPresenter> presenterProvider;

  @Override
  public final void injectMembers(final RoadsideAssistInfoBlock instance) {
    // Rejects null up front, so neither the base injector nor the field write sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the block's own field, so the base-class state exists
    // when the presenter is assigned.
    superInjector.injectMembers(instance);
    // Only the presenter reference is written; the presenter's own view field is left as the
    // provider returned it.
    instance.presenter = presenterProvider.get();
  }

  private RoadsideAssistInfoBlockInjector(final MembersInjector<AssistInfoBlock> superInjector, final Provider<RoadsideAssistPresenter> presenterProvider) {
    // These checks only run with assertions enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoadsideAssistInfoBlock> create(final MembersInjector<AssistInfoBlock> superInjector, final Provider<RoadsideAssistPresenter> presenterProvider) {
    return new RoadsideAssistInfoBlockInjector(superInjector, presenterProvider);
  }
}
