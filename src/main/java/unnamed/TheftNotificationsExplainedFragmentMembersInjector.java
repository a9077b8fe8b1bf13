/*
 * Injects a TheftNotificationsExplainedFragment: create stores the parent injector and the
 * presenter provider, and each injectMembers call rejects null, runs the parent injector and then
 * sets presenter from the provider. Fragments get separate presenters only if the provider makes a
 * new one on each call.
 */
package unnamed;

/**
 * Sets the fragment's presenter after the RawResHeaderFragment injector has run.
 */
public final class TheftNotificationsExplainedFragmentMembersInjector implements MembersInjector<TheftNotificationsExplainedFragment> {
    private final MembersInjector<RawResHeaderFragment> parentInjector;
    private final Provider<TheftNotificationsExplainedPresenter> presenterProvider;

    private TheftNotificationsExplainedFragmentMembersInjector(MembersInjector<RawResHeaderFragment> parentInjector,
                                                               Provider<TheftNotificationsExplainedPresenter> presenterProvider) {
        // These asserts check only when assertions are enabled; otherwise a null is stored and
        // fails later, inside injectMembers.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(TheftNotificationsExplainedFragment fragment) {
        // The null check comes before the parent injector, so nothing is injected at all for a
        // null fragment.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentInjector.injectMembers(fragment);
        fragment.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<TheftNotificationsExplainedFragment> create(MembersInjector<RawResHeaderFragment> parentInjector,
                                                                               Provider<TheftNotificationsExplainedPresenter> presenterProvider) {
        return new TheftNotificationsExplainedFragmentMembersInjector(parentInjector, presenterProvider);
    }
}
