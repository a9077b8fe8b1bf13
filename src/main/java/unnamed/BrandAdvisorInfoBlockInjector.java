/*
 * Injects a BrandAdvisorInfoBlock by running the AssistInfoBlock injector first, then setting its
 * presenter to whatever the provider returns on that call.
 */
package unnamed;

import com.gm.plugin.assist.ui.fullscreen.BrandAdvisorInfoBlock;

/**
 * Fills the injected fields of a BrandAdvisorInfoBlock after its base-class members.
 */
public final class BrandAdvisorInfoBlockInjector implements MembersInjector<BrandAdvisorInfoBlock> {
  private final MembersInjector<AssistInfoBlock> superInjector;
  private final Provider<BrandAdvisorPresenter> presenterProvider;

  @Override
  public final void injectMembers(final BrandAdvisorInfoBlock instance) {
    // A null instance is rejected before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's fields are injected before the presenter.
    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private BrandAdvisorInfoBlockInjector(final MembersInjector<AssistInfoBlock> superInjector, final Provider<BrandAdvisorPresenter> presenterProvider) {
    // Checked only with assertions enabled; a null otherwise fails on the first injection.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrandAdvisorInfoBlock> create(final MembersInjector<AssistInfoBlock> superInjector, final Provider<BrandAdvisorPresenter> presenterProvider) {
    return new BrandAdvisorInfoBlockInjector(superInjector, presenterProvider);
  }
}
