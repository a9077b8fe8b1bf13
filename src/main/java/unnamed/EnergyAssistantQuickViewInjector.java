package unnamed;

import android.widget.RelativeLayout;

import com.gm.plugin.energyassistant.ui.card.EnergyAssistantQuickView;

/**
 * A {@link MembersInjector} implementation for {@link EnergyAssistantQuickView}.
 *
 */
public final class EnergyAssistantQuickViewInjector implements MembersInjector<EnergyAssistantQuickView>  {
  private final MembersInjector<RelativeLayout> layoutInjector;
  private final Provider<QuickViewPresenter2> presenterProvider;
  private final Provider<AccountRepository> dataSourceProvider;

  /** Ctor. */
  private EnergyAssistantQuickViewInjector(
      MembersInjector<RelativeLayout> layoutInjector, Provider<QuickViewPresenter2> presenterProvider,
      Provider<AccountRepository> dataSourceProvider) {
    // These asserts only run with assertions enabled.
    assert layoutInjector != null;
    this.layoutInjector = layoutInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Injects dependencies as declared in the injector into the given {@link EnergyAssistantQuickView}
   * instance.
   *
   * @param instance the object instance
   */
  @Override public final void injectMembers(EnergyAssistantQuickView instance) {
    // A null instance fails at once rather than partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Layout members are injected before the view's own fields.
    layoutInjector.injectMembers(instance);
    // Each injection takes whatever presenterProvider supplies; with the presenter factory that is
    // a new presenter.
    instance.presenter = presenterProvider.get();
    // The field named vehicleManager receives the AccountRepository from the data source provider.
    instance.vehicleManager = dataSourceProvider.get();
  }

  /**
   * Factory method for this injector.
   *
   * @param layoutInjector the members injector for the layout
   * @param presenterProvider the presenter provider
   * @param dataSourceProvider the data Source
   * @return the created factory
   */
  public static MembersInjector<EnergyAssistantQuickView> create(
      MembersInjector<RelativeLayout> layoutInjector, Provider<QuickViewPresenter2> presenterProvider,
      Provider<AccountRepository> dataSourceProvider ) {
    return new EnergyAssistantQuickViewInjector(layoutInjector, presenterProvider, dataSourceProvider);
  }
}
