/*
 * Fills the injectable fields of an oil-life info block: first the InfoBlock supertype's fields
 * through a delegate injector, then the presenter field from a provider. Instances come only from
 * create().
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;

public final class OilLifeInfoBlockMembersInjector implements MembersInjector<OilLifeInfoBlock> {
  private final MembersInjector<InfoBlock> supertypeInjector;

  private final Provider<OilLifeInfoBlockPresenter> presenterProvider;

  @Override
  public void injectMembers(OilLifeInfoBlock instance) {
    // A null target fails fast, before either collaborator is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields go first, so the block is set up as an InfoBlock before its own presenter
    // is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private OilLifeInfoBlockMembersInjector(
      MembersInjector<InfoBlock> supertypeInjector,
      Provider<OilLifeInfoBlockPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OilLifeInfoBlock> create(
      MembersInjector<InfoBlock> supertypeInjector,
      Provider<OilLifeInfoBlockPresenter> presenterProvider) {
    return new OilLifeInfoBlockMembersInjector(supertypeInjector, presenterProvider);
  }
}
