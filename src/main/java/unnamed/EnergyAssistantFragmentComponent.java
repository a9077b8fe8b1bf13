/*
 * Builds the injector for the energy assistant fragment from a builder whose package-visible
 * module field must be set first. The module feeds a host provider, the host provider feeds the
 * component factory, and the members injector assigns from that factory. Construction goes through
 * the byte-tagged constructor after builder() returns an empty builder, and inject then populates
 * a fragment.
 */
package unnamed;

import android.support.v4.app.Fragment;

/**
 * Component implementation of the {@link FragmentInjector} that injects the energy assistant fragment.
 *
 */
public final class EnergyAssistantFragmentComponent implements FragmentInjector {
    private Provider<EnergyAssistantComponent.Host> dependenciesProvider;
    private Provider<EnergyAssistantComponent> presenterProvider;
    private MembersInjector<EnergyAssistantFragment> injector;

    EnergyAssistantFragmentComponent(Builder builder, byte ignored) {
        this(builder);
    }

    @SuppressWarnings("unchecked")
    private EnergyAssistantFragmentComponent(Builder builder) {
        assert builder != null;
        // Chained order matters, because each provider is built from the one created on the
        // previous line.
        dependenciesProvider = EnergyAssistantFragmentModule_ProvideHostFactory.create(builder.energyAssistantFragmentModule);
        presenterProvider = EnergyAssistantComponent_Factory.create(dependenciesProvider);
        // The double cast lets the shared no-op instance stand in for the Fragment base injector,
        // so no Fragment-level fields are injected.
        injector = EnergyAssistantFragment_MembersInjector.create(
                (MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, presenterProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Injects members into the {@link EnergyAssistantFragment}.
     *
     * @param energyAssistantFragment the energy assistant fragment object
     */
    @Override
    public final void inject(EnergyAssistantFragment energyAssistantFragment) {
        injector.injectMembers(energyAssistantFragment);
    }

    public static final class Builder {
        EnergyAssistantFragmentModule energyAssistantFragmentModule;
        PluginEnergyAssistantComponent pluginEnergyAssistantComponent;
        private Builder() {
        }

    }
}
