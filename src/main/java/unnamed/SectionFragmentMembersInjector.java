/*
 * Fills OwnerManualSectionFragment's injected field: it first runs the injector for the Fragment
 * superclass, then sets pathResolver from its provider. Instances come only from create, since the
 * constructor is private. A null fragment is rejected with NullPointerException before any
 * injection.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class SectionFragmentMembersInjector implements MembersInjector<OwnerManualSectionFragment> {

    private final MembersInjector<Fragment> parentInjector;
    private final Provider<ManualPathResolver> pathResolverProvider;

    private SectionFragmentMembersInjector(MembersInjector<Fragment> parentInjector,
                                           Provider<ManualPathResolver> pathResolverProvider) {
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert pathResolverProvider != null;
        this.pathResolverProvider = pathResolverProvider;
    }

    @Override
    public final void injectMembers(OwnerManualSectionFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance);
        // Asks the provider on every injection, so a new fragment instance gets whatever the
        // provider hands out at that moment.
        instance.pathResolver = pathResolverProvider.get();
    }

    public static MembersInjector<OwnerManualSectionFragment> create(MembersInjector<Fragment> parentInjector,
                                                                     Provider<ManualPathResolver> pathResolverProvider) {
        return new SectionFragmentMembersInjector(parentInjector, pathResolverProvider);
    }
}
