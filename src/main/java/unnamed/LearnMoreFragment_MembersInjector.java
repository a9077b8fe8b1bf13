/*
 * Fills a LearnMoreFragment's injected fields. create stores the HtmlHeaderFragment injector and
 * the presenter provider, and injectMembers runs the base injector before assigning presenter.
 */
package unnamed;

public final class LearnMoreFragment_MembersInjector implements MembersInjector<LearnMoreFragment> {

    private final MembersInjector<HtmlHeaderFragment> baseInjector;

    private final Provider<LearnMorePresenter> presenterProvider;

    @Override
    public final void injectMembers(LearnMoreFragment instance) {
        // A null target is rejected before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class's fields are filled first, then this class's own presenter.
        this.baseInjector.injectMembers(instance);
        instance.presenter = this.presenterProvider.get();
    }

    private LearnMoreFragment_MembersInjector(
            MembersInjector<HtmlHeaderFragment> baseInjector,
            Provider<LearnMorePresenter> presenterProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LearnMoreFragment> create(
            MembersInjector<HtmlHeaderFragment> baseInjector,
            Provider<LearnMorePresenter> presenterProvider) {
        return new LearnMoreFragment_MembersInjector(baseInjector, presenterProvider);
    }

}
