/*
 * Field injector for the status-tracker info block. It first lets the parent InfoBlock injector
 * fill the inherited members, then sets the block's presenter field from the provider. A presenter
 * is fetched from the provider on every injection, so each injected block receives whatever the
 * provider returns at that moment.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.servicevisit.ui.fullscreen.statusTracker.ServiceVisitStatusTrackerInfoBlock;


public final class StatusTrackerInfoBlockInjector implements MembersInjector<ServiceVisitStatusTrackerInfoBlock> {
  private final MembersInjector<InfoBlock> parentInjector;
  private final Provider<StatusTrackerPresenter> presenterProvider;

  @Override
  public final void injectMembers(ServiceVisitStatusTrackerInfoBlock instance) {
    // A null target is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Parent members are filled before the subclass's own presenter field.
      this.parentInjector.injectMembers(instance);
      instance.presenter = this.presenterProvider.get();
    }
  }

  private StatusTrackerInfoBlockInjector(MembersInjector<InfoBlock> abstractInfoBlockInjector, Provider<StatusTrackerPresenter> statusTrackerPresenterProvider) {
    super();
    // Checked only when Java assertions are enabled.
    assert abstractInfoBlockInjector != null;

    this.parentInjector = abstractInfoBlockInjector;
    assert statusTrackerPresenterProvider != null;

    this.presenterProvider = statusTrackerPresenterProvider;
  }

  public static MembersInjector<ServiceVisitStatusTrackerInfoBlock> create(MembersInjector<InfoBlock> abstractInfoBlockInjector, Provider<StatusTrackerPresenter> statusTrackerPresenterProvider) {
    return new StatusTrackerInfoBlockInjector(
        abstractInfoBlockInjector,
        statusTrackerPresenterProvider
    );
  }
}
