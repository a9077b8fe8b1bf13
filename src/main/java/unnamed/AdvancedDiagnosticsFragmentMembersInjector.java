/*
 * Fills an AdvancedDiagnosticsFragment in two stages. The Fragment-level injector runs first, then
 * this class sets the presenter and the diagnosticsCardBinder field from their providers. A null
 * fragment is rejected up front. create() is the only way to build the injector, and it passes its
 * arguments through unchanged.
 */
package unnamed;

import android.support.v4.app.Fragment;

/**
 * Fills the fragment's presenter and change aggregator after Fragment-level injection.
 */
public final class AdvancedDiagnosticsFragmentMembersInjector implements MembersInjector<AdvancedDiagnosticsFragment> {
    /**
     * Handles the fields declared on Fragment; this class adds only the two fields from the
     * providers below.
     */
    private final MembersInjector<Fragment> fragmentInjector;
    private final Provider<AdvancedDiagnosticsPresenter> presenterProvider;
    /**
     * Its value is stored in the fragment's diagnosticsCardBinder field.
     */
    private final Provider<ViewChangeAggregator> aggregatorProvider;

    private AdvancedDiagnosticsFragmentMembersInjector(MembersInjector<Fragment> fragmentInjector,
                                                       Provider<AdvancedDiagnosticsPresenter> presenterProvider,
                                                       Provider<ViewChangeAggregator> aggregatorProvider) {
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert aggregatorProvider != null;
        this.aggregatorProvider = aggregatorProvider;
    }

    @Override
    public final void injectMembers(AdvancedDiagnosticsFragment fragment) {
        // Fails before any injection step, so a null never reaches the fragment injector.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Fragment-level fields come first, so they are set before the two subclass fields are
        // assigned.
        this.fragmentInjector.injectMembers(fragment);
        fragment.presenter = this.presenterProvider.get();
        // The aggregator is assigned to diagnosticsCardBinder, so that field holds a
        // ViewChangeAggregator.
        fragment.diagnosticsCardBinder = this.aggregatorProvider.get();
    }

    public static MembersInjector<AdvancedDiagnosticsFragment> create(MembersInjector<Fragment> fragmentInjector,
                                                                      Provider<AdvancedDiagnosticsPresenter> presenterProvider,
                                                                      Provider<ViewChangeAggregator> aggregatorProvider) {
        // Returns a new injector on every call, with nothing cached.
        return new AdvancedDiagnosticsFragmentMembersInjector(fragmentInjector, presenterProvider, aggregatorProvider);
    }
}
