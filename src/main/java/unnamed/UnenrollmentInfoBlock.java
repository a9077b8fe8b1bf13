/*
 * Shows the enrollment date and an unenroll action for a vertical info block, and serves as the
 * EnrollmentPresenter's listener. bindPresenter must run before updateVisibility or any button
 * click, since both use the presenter it stores. Binding fills the header and date text through
 * showDialog and adds the action buttons through showToast, despite what those names suggest.
 * Clicking a button asks the presenter for the next screen.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockSingleLineHeader;

public class UnenrollmentInfoBlock extends InfoBlock implements InfoBlockButtonClickListener, EnrollmentPresenter.EnrollmentCallbacks {
    private final TextView enrollmentDateText;
    private final InfoBlockSingleLineHeader headerView;
    private EnrollmentPresenter presenter;
    private ActionButtonBar buttons;

    public UnenrollmentInfoBlock(Context context) {
        this(context, null);
    }

    public UnenrollmentInfoBlock(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(1);
        LayoutInflater.from(context).inflate(R.layout.unenrollment_info_block, this);
        headerView = (InfoBlockSingleLineHeader) findViewById(R.id.unenroll_smartdriver_info_block_header);
        headerView.setIconVisiblity(8);
        setHeaderStyle(context);
        buttons = (ActionButtonBar) findViewById(R.id.unenroll_smartdriver_info_block_buttons);
        enrollmentDateText = (TextView) findViewById(R.id.enrollment_date_text);
    }

    /**
     * The listener is set before the calls below, because the last step routes through
     * presenter.listener back into this block.
     */
    public final void bindPresenter(EnrollmentPresenter presenter2) {
        this.presenter = presenter2;
        EnrollmentPresenter enrollmentPresenter = this.presenter;
        enrollmentPresenter.listener = this;
        // The enrollment sentence is built by formatting the presenter's date into a resource
        // template, then written with the title into the header and date views.
        String enrollmentText = String.format(enrollmentPresenter.resources.getString(R.string.smart_driver_program_overview_sd_enrollment), enrollmentPresenter.getFormattedEnrollmentDate());
        showDialog(enrollmentPresenter.getTitle(), enrollmentText);
        enrollmentPresenter.listener.showToast(R.string.smart_driver_unenrollment_unenroll_label);
    }

    @Override
    public final void showDialog(String str, String str2) {
        headerView.setText(str);
        enrollmentDateText.setText(str2);
    }

    @Override
    public final void showToast(int... iArr) {
        buttons.addActionButtons(this, iArr);
    }

    private void setHeaderStyle(Context context) {
        // The dimension comes back in pixels, and dividing by display density turns it back into
        // density-independent units; for example, 32 pixels at density 2.0 gives 16.
        float dimension = getResources().getDimension(R.dimen.text_size_16sp) / getResources().getDisplayMetrics().density;
        Typeface typeface = RobotoTypefaces.getTypeface(context, RobotoTypefaces.FontWeight.REGULAR);
        headerView.setTypeface(typeface);
        headerView.setTextSize(dimension);
    }

    public final void updateVisibility() {
        // Visible (0) only while the presenter reports an enrolled state; otherwise gone (8).
        if (this.presenter.isEnrolled()) {
            setVisibility(0);
        } else {
            setVisibility(8);
        }
    }

    @Override
    public void infoBlockButtonClicked(int i) {
        this.presenter.showNextScreen();
    }
}
