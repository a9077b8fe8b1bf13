/*
 * Host fragment for the smart driver screens; it builds the component its children inject from.
 * onCreateView creates that component with a module holding the child fragment manager and this
 * fragment, injects itself, and wires the presenter's listener and selector before inflating.
 * onViewCreated finds the blocks, gives two of them the selector and sets the header title through
 * the presenter. addRadioOption updates the subtitle and block visibility, and onActivityCreated
 * can open a child named in the arguments.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.gm.gemini.plugin_common_resources.GeminiHeader;
import com.gm.plugin.smart_driver.views.DrivingDetailsInfoBlock;
import com.gm.plugin.smart_driver.views.HelpfulTipsInfoBlock;
import com.gm.plugin.smart_driver.views.UnenrollInsuranceInfoBlock;
import com.gm.plugin.smart_driver.views.UnenrollSmartDriverInfoBlock;

public class SmartDriverFragment2 extends Fragment implements
        FeedbackOptionsView, HasSmartDriverComponent, MessagePresenter.MessageListener
{
    private GeminiHeader headerView;
    private DrivingDetailsInfoBlock drivingDetailsBlock;
    private HelpfulTipsInfoBlock helpfulTipsBlock;
    private ScrollView scrollView;
    private UnenrollSmartDriverInfoBlock unenrollSmartDriverBlock;
    private UnenrollInsuranceInfoBlock unenrollInsuranceBlock;
    MessagePresenter presenter;
    ResourceUtil labelFormatter;
    SmartDriverNavigator selector;

    private SmartDriverComponent2 component;

    public SmartDriverFragment2()
    {
        // Starts with an empty arguments bundle, so callers can add the displayChildFragment key
        // read in onActivityCreated without creating a bundle.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        SmartDriverFragmentModule module =
                new SmartDriverFragmentModule(
                        getChildFragmentManager(),
                        this);
        // A new component is created each time the view is, and getComponent returns the latest
        // one.
        component =
                SmartDriverPlugin.
                        component.
                        createComponent(module);
        component.inject(this);
        presenter.listener = this;
        // The presenter reaches this fragment and the navigator through these fields, so both are
        // set before the layout is inflated.
        presenter.selector = selector;
        return inflater.inflate(
                R.layout.smart_driver_fragment,
                container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        scrollView = (ScrollView)view.findViewById(R.id.smart_driver_scroll_view);
        headerView = (GeminiHeader)view.findViewById(R.id.header);
        drivingDetailsBlock =
            (DrivingDetailsInfoBlock)view.findViewById(R.id.driving_details_info_block);
        helpfulTipsBlock =
            (HelpfulTipsInfoBlock)view.findViewById(R.id.helpful_tips_block);
        helpfulTipsBlock.setUpSelector(selector);
        unenrollSmartDriverBlock =
            (UnenrollSmartDriverInfoBlock) view.findViewById(
                R.id.smart_driver_unenrollment_info_block);
        unenrollInsuranceBlock =
            (UnenrollInsuranceInfoBlock)view.findViewById(
                R.id.smart_driver_ide_unenrollment_info_block);
        drivingDetailsBlock.setUpSelector(selector);
        String onStarLabel = presenter.resources.getString(R.string.global_label_onstar);
        // The title goes through presenter.listener, which is this fragment, and ends in
        // onMessage; headerView must already be found above.
        presenter.listener.onMessage(
                presenter.resources.getFormattedString(
                        R.string.smart_driver_dashboard_title,
                        new String[]{onStarLabel}));
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The driving details block's route popup is dismissed together with the view.
        drivingDetailsBlock.routeSelector.dismiss();
    }

    @Override
    public final void onMessage(String text)
    {
        headerView.setTitle(text);
    }

    @Override
    public final SmartDriverComponent2 getComponent()
    {
        return component;
    }

    @Override
    public final void addRadioOption(String label, int labelResId)
    {

        // Scrolls to the top before the subtitle changes and again after it.
        scrollView.fullScroll(View.FOCUS_UP);
        scrollView.pageScroll(View.FOCUS_UP);
        // The label id is resolved once, and the same text fills the block's selected text and its
        // header's bottom line.
        String subtitle = labelFormatter.getString(labelResId);
        drivingDetailsBlock.selectedText.setText(subtitle);
        drivingDetailsBlock.header.setHeaderBottomText(subtitle);
        scrollView.fullScroll(View.FOCUS_UP);
        // Matching ignores case: "DrivingActivity" shows the tips block, and any other label hides
        // it.
        if (label.equalsIgnoreCase("drivingActivity"))
        {
            helpfulTipsBlock.setVisibility(View.VISIBLE);
        }
        else
        {
            helpfulTipsBlock.setVisibility(View.GONE);
        }
        // For enrollment settings, each unenroll block decides its own visibility; for any other
        // label both are hidden. Example: "drivingActivity" shows the tips block and hides both
        // unenroll blocks.
        if ("enrollmentSettings".equalsIgnoreCase(label))
        {
            unenrollSmartDriverBlock.updateVisibility();
            unenrollInsuranceBlock.updateVisibility();
        }
        else
        {
            unenrollSmartDriverBlock.setVisibility(View.GONE);
            unenrollInsuranceBlock.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        Bundle args;
        MessagePresenter controller = presenter;
        args = getArguments();
        // With no arguments or no key, no child is opened.
        if (args != null && args.containsKey("displayChildFragment"))
        {
            String fragment = args.getString("displayChildFragment");
            // Clearing drops the key, along with every other argument, so a later
            // onActivityCreated on this fragment does not open the child again.
            args.clear();
            controller.selector.showFragment(fragment);
        }
    }
}
