/*
 * Builds a new CheckForRecallPresenter on each get() from four providers, in the order view,
 * navigator, recall service, region entitlement. Instances come only from create().
 */
package unnamed;

public final class CheckForRecallPresenter_Factory
    implements Factory
{

    /**
     * analyticsProvider supplies the Navigator and recallTrackerProvider supplies the
     * RegionEntitlement. They match the presenter fields analyticsTracker and recallTracker.
     */
    private final Provider<Navigator> analyticsProvider;
    private final Provider<RecallService> recallServiceProvider;
    private final Provider<RegionEntitlement> recallTrackerProvider;
    private final Provider<CheckForRecallPresenter.CheckForRecallView> viewProvider;

    @Override
    public final Object get()
    {
        return new CheckForRecallPresenter(viewProvider.get(), analyticsProvider.get(), recallServiceProvider.get(), recallTrackerProvider.get());
    }

    private CheckForRecallPresenter_Factory(Provider<CheckForRecallPresenter.CheckForRecallView> provider, Provider<Navigator> provider1, Provider<RecallService> provider2, Provider<RegionEntitlement> provider3)
    {
        // The asserts are checked only when Java assertions are enabled.
        assert provider != null;
        viewProvider = provider;
        assert provider1 != null;
        analyticsProvider = provider1;
        assert provider2 != null;
        recallServiceProvider = provider2;
        assert provider3 != null;
        recallTrackerProvider = provider3;
    }

    public static Factory<CheckForRecallPresenter> create(Provider<CheckForRecallPresenter.CheckForRecallView> provider, Provider<Navigator> provider1, Provider<RecallService> provider2, Provider<RegionEntitlement> provider3)
    {
        return new CheckForRecallPresenter_Factory(provider, provider1, provider2, provider3);
    }
}
