/*
 * Injects a PoiDetailsInfoBlock: the InfoBlock supertype's members first, then its presenter field
 * from a provider. Instances come only from create, since the constructor is private.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.nav.ui.fullscreen.PoiDetailsInfoBlock;

/**
 * {@link PoiDetailsInfoBlock} injector
 */
public final class PoiDetailsInfoBlockInjector implements MembersInjector<PoiDetailsInfoBlock> {
  private final MembersInjector<InfoBlock> infoBlockInjector;
  private final Provider<SendNavPresenter3> presenterProvider;

  /**
   * These asserts run only when Java assertions are enabled; otherwise null arguments are accepted
   * here.
   */
  private PoiDetailsInfoBlockInjector(MembersInjector<InfoBlock> infoBlockInjector,
      Provider<SendNavPresenter3> presenterProvider) {
    assert infoBlockInjector != null;
    this.infoBlockInjector = infoBlockInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final void injectMembers(PoiDetailsInfoBlock instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    infoBlockInjector.injectMembers(instance);
    // The provider is called on each injection, so whether blocks share a presenter depends on
    // that provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PoiDetailsInfoBlock> create(
      MembersInjector<InfoBlock> infoBlockInjector, Provider<SendNavPresenter3> presenterProvider) {
    return new PoiDetailsInfoBlockInjector(infoBlockInjector, presenterProvider);
  }
}
