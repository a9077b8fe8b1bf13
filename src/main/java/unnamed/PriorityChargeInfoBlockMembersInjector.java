/*
 * Fills the injectable fields of a priority-charge info block: the InfoBlock supertype's fields
 * through a delegate injector first, then the presenter field from a provider. Instances come only
 * from create().
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.PriorityChargeModeInfoBlock;

public final class PriorityChargeInfoBlockMembersInjector
    implements MembersInjector<PriorityChargeModeInfoBlock> {
  private final MembersInjector<InfoBlock> supertypeInjector;

  private final Provider<PriorityChargePresenter> presenterProvider;

  @Override
  public void injectMembers(PriorityChargeModeInfoBlock instance) {
    // A null target is rejected with a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so whether blocks share a presenter depends on how
    // that provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  private PriorityChargeInfoBlockMembersInjector(
      MembersInjector<InfoBlock> supertypeInjector,
      Provider<PriorityChargePresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PriorityChargeModeInfoBlock> create(
      MembersInjector<InfoBlock> supertypeInjector,
      Provider<PriorityChargePresenter> presenterProvider) {
    return new PriorityChargeInfoBlockMembersInjector(supertypeInjector, presenterProvider);
  }
}
