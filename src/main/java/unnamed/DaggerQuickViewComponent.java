/*
 * Wires the quick view's injection graph: the builder's module supplies presenter dependencies,
 * each presenter is built from them, and the account data source is pulled from the parent
 * component. Callers set the builder's public module and parentComponent fields, construct the
 * component, then call inject once per quick view. inject sets the view's presenter and
 * vehicleManager fields.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.gm.plugin.energyassistant.ui.card.EnergyAssistantQuickView;

/**
 * Component implementation that injects members of the {@link EnergyAssistantQuickView} class.
 *
 */
public final class DaggerQuickViewComponent implements QuickViewComponent {
  private Provider<QuickViewPresenter2.Dependencies> dependenciesProvider;
  private Provider<QuickViewPresenter2> presenterProvider;
  /**
   * This provider reads parentComponent each time get runs, not at construction. So the parent
   * only has to be set before inject is called, and a null data source fails there with a
   * NullPointerException.
   */
  private Provider<AccountRepository> dataSourceProvider;
  private MembersInjector<EnergyAssistantQuickView> injector;

  public DaggerQuickViewComponent(Builder builder, byte ignored) {
    this(builder);
  }

  private DaggerQuickViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Factory that returns the qualified {@link Builder}
   *
   * @return the created {@link Builder}
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw cast of the shared no-op injector to the layout injector type is what needs the
   * unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.dependenciesProvider =
        QuickViewModuleProvider.create(builder.module);
    // Each get on this factory creates a new presenter, so every injected view receives its own
    // presenter instance built from the same dependencies.
    this.presenterProvider =
        QuickViewPresenter2_Factory.create(dependenciesProvider);
    this.dataSourceProvider =
        new Factory<AccountRepository>() {
          @Override public final AccountRepository get() {
            AccountRepository provided = builder.parentComponent.getAccountDataSource();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The no-op base injector leaves RelativeLayout fields untouched. Only the presenter and data
    // source providers affect the view.
    this.injector =
        EnergyAssistantQuickViewInjector.create(
            (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, presenterProvider, dataSourceProvider);
  }

  @Override
  public final void inject(EnergyAssistantQuickView quickView) {
    // Each call asks both providers again, so injecting two views yields two presenters but the
    // same parent-supplied data source if the parent returns one.
    injector.injectMembers(quickView);
  }

  /**
   * The {@link Builder} for the {@link QuickViewComponent}
   *
   */
  public static final class Builder {
    /**
     * The Module that handles this component.
     */
    public QuickViewModule module;

    /**
     * Reference to the parent component.
     */
    public PluginEnergyAssistantComponent parentComponent;


    private Builder() {
    }

  }
}
