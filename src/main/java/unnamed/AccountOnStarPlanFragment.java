/*
 * Plan screen fragment that shows one of two info blocks. It inflates the layout and keeps both
 * blocks, then gets its presenter injected once the activity exists and registers itself as that
 * presenter's view. On every resume it asks the presenter's condition which block to show and
 * calls back into itself through the view.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountCurrentPlanInfoBlock;
import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountNoPlanInfoBlock;

public class AccountOnStarPlanFragment extends Fragment implements AccountOnStarPlanPresenter.AccountOnStarPlanView
{
    private AccountCurrentPlanInfoBlock currentPlanBlock;
    private AccountNoPlanInfoBlock noPlanBlock;
    AccountOnStarPlanPresenter presenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        AccountPlugin.component.inject(this);
        this.presenter.view = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(AppResources.layout.account_onstarplan, container, false);
        this.currentPlanBlock = (AccountCurrentPlanInfoBlock) view.findViewById(AppResources.id.current_plan_info_block);
        this.noPlanBlock = (AccountNoPlanInfoBlock) view.findViewById(AppResources.id.no_plan_info_block);
        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        AccountOnStarPlanPresenter containerActivityPresenter = presenter;
        // A satisfied condition shows the no-plan block; otherwise the current-plan block is
        // shown. The call goes through presenter.view, which is this fragment only after
        // onActivityCreated, so onResume relies on that having run first.
        if (containerActivityPresenter.planStatus.isSatisfied())
        {
            containerActivityPresenter.view.showNoPlan();
        }
        else
        {
            containerActivityPresenter.view.showCurrentPlan();
        }
    }

    @Override
    public final void showNoPlan()
    {
        // 8 and 0 are View.GONE and View.VISIBLE, so the hidden block takes no layout space.
        this.currentPlanBlock.setVisibility(8);
        this.noPlanBlock.setVisibility(0);
    }

    @Override
    public final void showCurrentPlan()
    {
        this.currentPlanBlock.setVisibility(0);
        this.noPlanBlock.setVisibility(8);
    }
}
