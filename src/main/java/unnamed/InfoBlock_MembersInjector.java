/*
 * Fills the presenter field of a CombinedRangeInfoBlock. It first runs the injector for the
 * InfoBlock base, then stores one instance taken from the presenter provider.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;

public final class InfoBlock_MembersInjector implements MembersInjector<CombinedRangeInfoBlock> {
  private final MembersInjector<InfoBlock> infoBlockMembersInjector;
  private final Provider<CombinedRangePresenter> presenterProvider;

  @Override
  public void injectMembers(CombinedRangeInfoBlock instance) {
    // A null target fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    infoBlockMembersInjector.injectMembers(instance);
    // Calls get() once per injection, so each injected block receives whatever that single call
    // returns.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CombinedRangeInfoBlock> create(
      MembersInjector<InfoBlock> infoBlockMembersInjector,
      Provider<CombinedRangePresenter> presenterProvider) {
    return new InfoBlock_MembersInjector(infoBlockMembersInjector, presenterProvider);
  }

  private InfoBlock_MembersInjector(
      MembersInjector<InfoBlock> infoBlockMembersInjector,
      Provider<CombinedRangePresenter> presenterProvider) {
    // These checks run only when assertions are enabled. Otherwise a null fails at first use.
    assert infoBlockMembersInjector != null;
    this.infoBlockMembersInjector = infoBlockMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
}
