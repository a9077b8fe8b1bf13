/*
 * Shows the next assessment date and one button that switches to the driving tips screen. Unlike
 * the plugin-wide injection used elsewhere, this fragment is injected from its parent fragment's
 * component. onViewCreated then sets itself as presenter.view, pushes the formatted date to
 * showOption and the tips label to selectOption.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;

public class IdeUnavailableFragment extends Fragment implements SelectionPresenter.SelectionView {
    SelectionPresenter presenter;
    private TextView dateText;
    private VerticalInfoBlockButtons buttons;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(SmartDriverResources.layout.ide_discounts_unavailable_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        buttons = view.findViewById(SmartDriverResources.id.show_driving_tips_button);
        dateText = view.findViewById(SmartDriverResources.id.next_assessment_date);

        ((HasSmartDriverComponent) getParentFragment()).getComponent().inject(this);

        SelectionPresenter presenter = this.presenter;
        presenter.view = this;

        String str = presenter.dataStore.getAssessmentDate();
        String date = presenter.formatter.formatDate(str);
        // showOption only sets dateText, so the view lookups above must come first.
        presenter.view.showOption(date);
        presenter.view.selectOption(SmartDriverResources.string.smart_driver_ide_activated_unavailable_tips_button);
    }

    //interface SelectionView
    @Override
    public final void showOption(String formattedDate) {
        dateText.setText(formattedDate);
    }

    //interface SelectionView
    @Override
    public final void selectOption(final int stringId) {
        // One button with the given label; its click listener is an anonymous class rather than
        // this fragment.
        buttons.setButtons(new InfoBlockButtonClickListener() {
            @Override
            public final void infoBlockButtonClicked(int stringId) {
                // The listener's own stringId parameter shadows the outer one and is not read, so
                // any click shows "drivingTips".
                IdeUnavailableFragment.this.presenter.selectionState.showFragment("drivingTips");
            }
        }, new int[]{stringId});
    }
}
