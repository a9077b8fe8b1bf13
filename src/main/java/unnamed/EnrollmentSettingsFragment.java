/*
 * Shows three paragraphs of enrollment settings text and acts as its own presenter's view. Views
 * are looked up in onViewCreated, which runs before onActivityCreated. In onActivityCreated the
 * presenter is injected through the parent fragment's component and attached, and the three texts
 * are pushed back through the DialogView methods: showTitle fills paragraph one, showTitleResId
 * paragraph two and showMessage paragraph three.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class EnrollmentSettingsFragment extends Fragment implements DialogPresenter2.DialogView {

    DialogPresenter2 presenter;
    private TextView paragraph1View;
    private TextView paragraph2View;
    private TextView paragraph3View;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        return layoutInflater.inflate(
                R.layout.smart_driver_enrollment_settings_fragment,
                viewGroup,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        paragraph1View = (TextView)view.findViewById(R.id.paragraph1_text_view);
        paragraph2View = (TextView)view.findViewById(R.id.paragraph2_text_view);
        paragraph3View = (TextView)view.findViewById(R.id.paragraph3_text_view);
    }

    @Override
    public void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        ((HasSmartDriverComponent)getParentFragment()).
            getComponent().inject(this);
        // Attached before the texts are pushed, since they go through presenter.view. The parent
        // must implement HasSmartDriverComponent or the cast above throws.
        presenter.view = this;
        // Paragraphs one and three insert a global label passed as a string id; paragraph two is
        // set straight from its resource id.
        String firstParagraph = presenter.resources.getStringWithIntArgs(
                R.string.smart_driver_enrollment_setting_description_para_1,
                new int[]{R.string.global_label_onstar});
        presenter.view.showTitle(firstParagraph);
        presenter.view.showTitleResId(R.string.smart_driver_enrollment_setting_description_para_2);
        String thirdParagraph = presenter.resources.getStringWithIntArgs(
                R.string.smart_driver_enrollment_setting_description_para_3,
                new int[]{R.string.global_label_onstar});
        presenter.view.showMessage(thirdParagraph);
    }

    @Override
    public final void showTitle(String s)
    {
        paragraph1View.setText(s);
    }

    @Override
    public final void showTitleResId(int i)
    {
        paragraph2View.setText(i);
    }

    @Override
    public final void showMessage(String s)
    {
        paragraph3View.setText(s);
    }
}
