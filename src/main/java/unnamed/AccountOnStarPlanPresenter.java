/*
 * Pairs the condition the plan screen checks on resume with the view that shows the result; view
 * is package-private and is set by the fragment.
 */
package unnamed;

public final class AccountOnStarPlanPresenter
{
    AccountOnStarPlanView view;
    final CommandsAvailableCondition planStatus;

    public AccountOnStarPlanPresenter(CommandsAvailableCondition planStatus)
    {
        this.planStatus = planStatus;
    }

    public interface AccountOnStarPlanView
    {
        void showNoPlan();

        void showCurrentPlan();
    }
}
