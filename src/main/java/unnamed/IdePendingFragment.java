/*
 * Shows the pending-discount screen as three lines of text: the formatted next assessment date and
 * two descriptions that each embed the product name. onViewCreated finds the three text views and
 * injects the presenter. It then sets itself as presenter.view and builds each string from
 * presenter.resources. Each string goes back through presenter.view to the show methods, which set
 * the text views.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.plugin_common_resources.ui.view.FontTextView;

public class IdePendingFragment extends Fragment implements DocumentPresenter.DocumentView {
    DocumentPresenter presenter;

    private FontTextView paragraph2Text;
    private FontTextView assessmentText;
    private FontTextView paragraph1Text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(SmartDriverResources.layout.ide_discounts_pending_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The text views must be found before the show calls below, since those methods write
        // straight into these fields.
        assessmentText = view.findViewById(SmartDriverResources.id.next_assessment_date_text_view);
        paragraph1Text = view.findViewById(SmartDriverResources.id.paragraph1_text_view);
        paragraph2Text = view.findViewById(SmartDriverResources.id.paragraph2_text_view);

        SmartDriverPlugin.component.inject(this);
        DocumentPresenter presenter = this.presenter;
        presenter.view = this;

        // There is no null or empty check on the stored date here; whatever formatDate returns for
        // it is inserted into the string.
        String date = presenter.formatter.formatDate(presenter.dataStore.getAssessmentDate());
        String assessmentStr = presenter.resources.getString(SmartDriverResources.string.smart_driver_ide_activated_pending_assessment_date, new String[]{date});
        // showTitle writes into assessmentText.
        presenter.view.showTitle(assessmentStr);

        String productName = presenter.resources.getString(SmartDriverResources.string.global_label_onstar);
        String paragraph1Str = presenter.resources.getString(SmartDriverResources.string.smart_driver_ide_activated_pending_private_description, new String[]{productName});
        // showDescription writes into paragraph1Text.
        presenter.view.showDescription(paragraph1Str);

        // The product-name string is fetched a second time with the same resource id for the
        // second paragraph.
        String productName2 = presenter.resources.getString(SmartDriverResources.string.global_label_onstar);
        String paragraph2Str = presenter.resources.getString(SmartDriverResources.string.smart_driver_ide_activated_pending_ide_description, new String[]{productName2});
        // showButtonLabel writes into paragraph2Text, not into a button.
        presenter.view.showButtonLabel(paragraph2Str);
    }

    //interface DocumentView
    @Override
    public final void showTitle(String text) {
        assessmentText.setText(text);
    }

    //interface DocumentView
    @Override
    public final void showDescription(String text) {
        paragraph1Text.setText(text);
    }

    //interface DocumentView
    @Override
    public final void showButtonLabel(String text) {
        paragraph2Text.setText(text);
    }
}
