/*
 * Creates an AssistanceTitleBuilder on each get call. Constructor arguments come from the session
 * and country-config providers, then the members injector fills the remaining injected fields.
 * Injection runs before the builder is returned, so callers receive it only after that step.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class AssistanceTitleBuilderFactory implements Factory {
    private final MembersInjector<AssistanceTitleBuilder> injector;
    private final Provider<CountryConfigUtil> countryConfigProvider;
    private final Provider<VehicleDataService> sessionProvider;

    @Override
    public final Object get() {
        AssistanceTitleBuilder assistanceTitleBuilder = new AssistanceTitleBuilder(this.sessionProvider.get(), this.countryConfigProvider.get());
        // This has to run after construction because it populates an existing instance; skipping
        // it leaves fields that the constructor does not set at their defaults.
        this.injector.injectMembers(assistanceTitleBuilder);
        return assistanceTitleBuilder;
    }

    private AssistanceTitleBuilderFactory(MembersInjector<AssistanceTitleBuilder> membersInjector, Provider<VehicleDataService> provider, Provider<CountryConfigUtil> provider2) {
        assert membersInjector != null;
        this.injector = membersInjector;
        assert provider != null;
        this.sessionProvider = provider;
        assert provider2 != null;
        this.countryConfigProvider = provider2;
    }

    public static Factory<AssistanceTitleBuilder> create(MembersInjector<AssistanceTitleBuilder> membersInjector, Provider<VehicleDataService> provider, Provider<CountryConfigUtil> provider2) {
        return new AssistanceTitleBuilderFactory(membersInjector, provider, provider2);
    }
}
