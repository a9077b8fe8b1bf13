/*
 * Builds the program overview screen: a title, an enrollment line, a legal description and a
 * column of link buttons. onCreate logs an analytics screen view. onViewCreated finds seven views,
 * injects through the parent fragment's component, registers as presenter.view and pushes
 * formatted strings back through it. When the status is active it also reveals and fills three IDE
 * rows and shows four buttons instead of two. A button click compares the button text with the
 * presenter's four labels and navigates to the matching route.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;

public class SmartDriverOverviewFragment extends Fragment implements InfoBlockButtonListener, ProgramOverviewPresenter.ProgramOverviewView {
    ProgramOverviewPresenter presenter;

    private TextView ideTitleText;
    private TextView ideAssessmentText;
    private TextView ideEnrollmentText;
    private TextView legalText;
    private TextView optInDateText;
    private TextView titleText;
    private VerticalInfoBlockButtons buttons;

    /**
     * A public no-argument constructor lets the platform recreate the fragment after a
     * configuration change or process restart.
     */
    public SmartDriverOverviewFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHolder.track(SmartDriverResources.string.analytics_screen_view_smart_driver_overview);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(SmartDriverResources.layout.program_overview_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleText = view.findViewById(SmartDriverResources.id.po_smart_driver_title);
        optInDateText = view.findViewById(SmartDriverResources.id.po_smart_driver_optindate);
        ideTitleText = view.findViewById(SmartDriverResources.id.po_ide_title);
        ideEnrollmentText = view.findViewById(SmartDriverResources.id.po_ide_enrollment_date);
        ideAssessmentText = view.findViewById(SmartDriverResources.id.po_ide_assessment_date);
        legalText = view.findViewById(SmartDriverResources.id.po_legal_description);
        buttons = view.findViewById(SmartDriverResources.id.program_overview_buttons);

        ((HasSmartDriverComponent) getParentFragment()).getComponent().inject(this);

        ProgramOverviewPresenter presenter = this.presenter;
        presenter.view = this;
        // titleResId is passed as an int resource argument, while the dates below are passed
        // as Strings.
        presenter.view.showProgramOverview(presenter.resources.getString(SmartDriverResources.string.smart_driver_program_overview_sd_title, new int[]{ProgramOverviewPresenter.titleResId}));
        // The opt-in date is formatted and inserted into the enrollment string; showProgramLegal
        // writes it to optInDateText.
        presenter.view.showProgramLegal(presenter.resources.getString(SmartDriverResources.string.smart_driver_program_overview_sd_enrollment, new String[]{presenter.formatDate(presenter.smartDriverState.getOptInDate())}));
        // showSubtitle writes into legalText.
        presenter.view.showSubtitle(presenter.resources.getString(SmartDriverResources.string.smart_driver_terms_conditions_description, new int[]{ProgramOverviewPresenter.titleResId}));
        // Active status makes the three IDE rows visible through onBack before they are filled;
        // otherwise their visibility and text stay as the layout sets them.
        if (EligibilityUtils.isActive(presenter.smartDriverState.resourceProvider.getStatus())) {
            presenter.view.onBack();
            presenter.view.showIdeOverview(presenter.resources.getString(SmartDriverResources.string.smart_driver_program_overview_ide_title));
            presenter.view.showIdeLegal(presenter.resources.getString(SmartDriverResources.string.smart_driver_program_overview_ide_enrollment, new String[]{presenter.formatDate(presenter.smartDriverState.getUbiOptInDate())}));
            // showTitle writes the formatted assessment date into ideAssessmentText.
            presenter.view.showTitle(presenter.resources.getString(SmartDriverResources.string.smart_driver_program_overview_assessment_date, new String[]{presenter.formatDate(presenter.dataStore.getAssessmentDate())}));
        }
        // The active case passes four labels, in the order program overview, IDE overview, program
        // legal, IDE legal; otherwise only program overview and program legal are passed, in that
        // order.
        if (EligibilityUtils.isActive(presenter.smartDriverState.resourceProvider.getStatus())) {
            presenter.view.showLegalText(presenter.programOverviewText, presenter.ideOverviewText, presenter.programLegalText, presenter.ideLegalText);
        } else {
            presenter.view.showLegalText(presenter.programOverviewText, presenter.programLegalText);
        }
    }

    @Override
    public final void showProgramOverview(String title) {
        titleText.setText(title);
    }

    @Override
    public final void showIdeOverview(String title) {
        ideTitleText.setText(title);
    }

    @Override
    public final void showProgramLegal(String legal) {
        optInDateText.setText(legal);
    }

    @Override
    public final void showIdeLegal(String legal) {
        ideEnrollmentText.setText(legal);
    }

    @Override
    public final void showTitle(String title) {
        ideAssessmentText.setText(title);
    }

    @Override
    public final void showSubtitle(String subtitle) {
        legalText.setText(subtitle);
    }

    @Override
    public final void onBack() {
        ideTitleText.setVisibility(View.VISIBLE);
        ideEnrollmentText.setVisibility(View.VISIBLE);
        ideAssessmentText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showLegalText(String... terms) {
        // The labels are passed as an array, and the container calls infoBlockButtonClicked with
        // the text of the pressed button.
        buttons.setButtons(this, terms);
    }

    @Override
    public void infoBlockButtonClicked(String buttonText) {
        Fragment parent = getParentFragment();
        // With no parent fragment, null is passed to saveState.
        Bundle savedInstanceState = parent != null ? parent.getArguments() : null;
        ProgramOverviewPresenter presenter = this.presenter;
        // saveState runs on every click, before the label match, even when no route matches.
        ProgramOverviewPresenter.saveState(savedInstanceState);

        // Labels are checked in this order and the first case-insensitive match wins; for example,
        // text equal to programLegalText goes to "smartdrivertermsandconditions/show". Text
        // matching none of the four does nothing.
        if (presenter.programOverviewText.equalsIgnoreCase(buttonText)) {
            presenter.navigator.navigateTo("smartdriverenrollment/show");
        } else if (presenter.programLegalText.equalsIgnoreCase(buttonText)) {
            presenter.navigator.navigateTo("smartdrivertermsandconditions/show");
        } else if (presenter.ideOverviewText.equalsIgnoreCase(buttonText)) {
            presenter.navigator.navigateTo("ideProgramOverview/show");
        } else if (presenter.ideLegalText.equalsIgnoreCase(buttonText)) {
            presenter.navigator.navigateTo("idetermsandconditions/show");
        }
    }
}
