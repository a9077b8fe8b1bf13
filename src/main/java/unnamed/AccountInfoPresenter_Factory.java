/*
 * Creates a new AccountInfoPresenter on every get, pulling each of its four dependencies from its
 * own provider in the constructor's parameter order. The private constructor keeps the providers
 * after asserting that they are not null, which runs only with Java assertions enabled. Instances
 * come only from create.
 */
package unnamed;

public final class AccountInfoPresenter_Factory implements Factory
{
    private final Provider<Navigator> eventTrackerProvider;
    private final Provider<RegionEntitlement> regionCheckerProvider;
    private final Provider<OnStarEnabledCondition> emergencyFlagsProvider;
    private final Provider<ServiceConnector> billingTrackerProvider;

    @Override
    public final Object get()
    {
        // The presenter's listener is not set here; callers must assign it before calling
        // showAvailableBlocks or showEmergencyBlock.
        return new AccountInfoPresenter(this.eventTrackerProvider.get(), this.regionCheckerProvider.get(), this.emergencyFlagsProvider.get(), this.billingTrackerProvider.get());
    }

    private AccountInfoPresenter_Factory(Provider<Navigator> eventTrackerProvider, Provider<RegionEntitlement> regionCheckerProvider, Provider<OnStarEnabledCondition> emergencyFlagsProvider, Provider<ServiceConnector> billingTrackerProvider)
    {
        assert eventTrackerProvider != null;
        this.eventTrackerProvider = eventTrackerProvider;
        assert regionCheckerProvider != null;
        this.regionCheckerProvider = regionCheckerProvider;
        assert emergencyFlagsProvider != null;
        this.emergencyFlagsProvider = emergencyFlagsProvider;
        assert billingTrackerProvider != null;
        this.billingTrackerProvider = billingTrackerProvider;
    }

    public static Factory<AccountInfoPresenter> create(Provider<Navigator> eventTrackerProvider, Provider<RegionEntitlement> regionCheckerProvider, Provider<OnStarEnabledCondition> emergencyFlagsProvider, Provider<ServiceConnector> billingTrackerProvider)
    {
        return new AccountInfoPresenter_Factory(eventTrackerProvider, regionCheckerProvider, emergencyFlagsProvider, billingTrackerProvider);
    }
}
