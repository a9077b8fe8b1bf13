/*
 * Fills the injectable fields of a tire-pressure info block. It runs the InfoBlock supertype's
 * delegate injector first, then assigns the presenter from its provider. It is built only through
 * create().
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;

public final class TirePressureInfoBlockMembersInjector
    implements MembersInjector<TirePressureInfoBlock> {
  private final MembersInjector<InfoBlock> supertypeInjector;

  private final Provider<TirePressurePresenter> presenterProvider;

  @Override
  public void injectMembers(TirePressureInfoBlock instance) {
    // A null target is rejected before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so blocks get fresh or shared presenters according to its
    // scoping.
    instance.presenter = presenterProvider.get();
  }

  private TirePressureInfoBlockMembersInjector(
      MembersInjector<InfoBlock> supertypeInjector,
      Provider<TirePressurePresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TirePressureInfoBlock> create(
      MembersInjector<InfoBlock> supertypeInjector,
      Provider<TirePressurePresenter> presenterProvider) {
    return new TirePressureInfoBlockMembersInjector(supertypeInjector, presenterProvider);
  }
}
