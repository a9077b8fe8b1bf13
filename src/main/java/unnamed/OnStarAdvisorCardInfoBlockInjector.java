/*
 * Sets the injected fields of an OnStarAdvisorCardInfoBlock. The base-class injector runs first
 * for the AssistInfoBlock fields. Then a presenter from the provider is stored in the block's
 * presenter field. Instances come only from create().
 */
package unnamed;

import com.gm.plugin.assist.ui.fullscreen.OnStarAdvisorCardInfoBlock;

/**
 * Fills the injected fields of an OnStarAdvisorCardInfoBlock after its base-class members.
 */
public final class OnStarAdvisorCardInfoBlockInjector implements MembersInjector<OnStarAdvisorCardInfoBlock> {
  private final MembersInjector<AssistInfoBlock> superInjector;
  private final Provider<OnStarAdvisorPresenter> presenterProvider;

  @Override
  public final void injectMembers(final OnStarAdvisorCardInfoBlock instance) {
    // A null block is rejected before either injector touches anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass's own field, the same order as
    // construction.
    superInjector.injectMembers(instance);
    // The provider is asked on every injection, so each block gets whatever presenter it returns.
    instance.presenter = presenterProvider.get();
  }

  private OnStarAdvisorCardInfoBlockInjector(final MembersInjector<AssistInfoBlock> superInjector, final Provider<OnStarAdvisorPresenter> presenterProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnStarAdvisorCardInfoBlock> create(final MembersInjector<AssistInfoBlock> superInjector, final Provider<OnStarAdvisorPresenter> presenterProvider) {
    return new OnStarAdvisorCardInfoBlockInjector(superInjector, presenterProvider);
  }
}
