/*
 * Sets mExplainer on a RemoteExplanationFragment from an ExplanationState provider, after running
 * the RawResHeaderFragment injector on it; instances are built only through create.
 */
package unnamed;

public final class RemoteExplanationFragment_MembersInjector implements MembersInjector {
    private final MembersInjector<RawResHeaderFragment> supertypeInjector;
    private final Provider<ExplanationState> explanationStateProvider;

    @Override
    public final void injectMembers(Object object) {
        RemoteExplanationFragment remoteExplanationFragment = (RemoteExplanationFragment) object;
        // A null target throws NullPointerException with a message before anything is injected.
        if (remoteExplanationFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Parent members are injected first, then mExplainer, which getRawResId reads.
        this.supertypeInjector.injectMembers(remoteExplanationFragment);
        remoteExplanationFragment.mExplainer = explanationStateProvider.get();
    }

    private RemoteExplanationFragment_MembersInjector(MembersInjector<RawResHeaderFragment> supertypeInjector, Provider<ExplanationState> explanationStateProvider) {
        // These checks run only with JVM assertions enabled; otherwise null arguments are stored
        // as given.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert explanationStateProvider != null;
        this.explanationStateProvider = explanationStateProvider;
    }

    public static MembersInjector<RemoteExplanationFragment> create(MembersInjector<RawResHeaderFragment> supertypeInjector, Provider<ExplanationState> explanationStateProvider) {
        return new RemoteExplanationFragment_MembersInjector(supertypeInjector, explanationStateProvider);
    }
}
