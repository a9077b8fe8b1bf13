/*
 * Builds a new plan presenter on each get from the CommandsAvailableCondition provider. The
 * returned presenter has no view yet, and only create constructs the factory.
 */
package unnamed;

public final class AccountOnStarPlanPresenter_Factory implements Factory
{
    private final Provider<CommandsAvailableCondition> planProvider;

    @Override
    public final Object get()
    {
        return new AccountOnStarPlanPresenter(this.planProvider.get());
    }

    private AccountOnStarPlanPresenter_Factory(Provider<CommandsAvailableCondition> planProvider)
    {
        assert planProvider != null;
        this.planProvider = planProvider;
    }

    public static Factory<AccountOnStarPlanPresenter> create(Provider<CommandsAvailableCondition> planProvider)
    {
        return new AccountOnStarPlanPresenter_Factory(planProvider);
    }
}
