/*
 * Abstract unenrollment screen: a subclass supplies the presenter through initPresenter and
 * getPresenter, and this class fills the layout from that presenter's strings. onViewCreated looks
 * up the views, initializes the presenter and makes itself the presenter's view. It then fills the
 * title, paragraphs, buttons and one radio option per opt-out reason, and subscribes the
 * presenter. The unenroll button sends the delete-enrollment action to the vehicle service, with a
 * data map built from the presenter's tag and the checked reason; the stay button pops the back
 * stack. onDetach unsubscribes the presenter.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.GeminiHeader;
import com.gm.gemini.sdk.service.MyGMVehicleService;

import java.util.HashMap;
import java.util.Map;

public abstract class SmartDriverUnenrollFragment extends Fragment implements SmartDriverUnenrollmentPresenter.UnenrollmentView {
   private TextView firstParagraph;
   private TextView secondParagraph;
   private TextView thirdParagraph;
   private Button stayEnrolledButton;
   private Button unenrollButton;
   private TextView feedbackHeader;
   private GeminiHeader header;
   private TextView radioGroupTitle;
   /**
    * Package-private so that the click handler can read it; holds the radio buttons that
    * addRadioOption adds.
    */
   RadioGroup feedbackRadioGroup;

   /**
    * Called from onViewCreated, both click handlers and onDetach, so subscribe and unsubscribe
    * pair up only when it returns the same presenter each time.
    */
   protected abstract SmartDriverUnenrollmentPresenter getPresenter();

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.smart_driver_unenroll, container, false);
   }

   /**
    * Called once per onViewCreated, after the views are found and before the first getPresenter
    * call.
    */
   protected abstract void initPresenter();

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.header = (GeminiHeader)view.findViewById(R.id.header);
      this.feedbackRadioGroup = (RadioGroup)view.findViewById(R.id.feedBackRadioGroup);
      this.stayEnrolledButton = (Button)view.findViewById(R.id.stayEnrolledButton);
      this.unenrollButton = (Button)view.findViewById(R.id.unenrollButton);
      this.feedbackHeader = (TextView)view.findViewById(R.id.unenrollFeedBack_header);
      this.firstParagraph = (TextView)view.findViewById(R.id.unenrollFeedBack_firstParagraph);
      this.secondParagraph = (TextView)view.findViewById(R.id.unenrollFeedBack_secondParagraph);
      this.thirdParagraph = (TextView)view.findViewById(R.id.unenrollFeedBack_thirdParagraph);
      this.radioGroupTitle = (TextView)view.findViewById(R.id.unenrollRadioGroupTitle);
      this.initPresenter();
      SmartDriverUnenrollmentPresenter presenter = this.getPresenter();
      // Must be set before the presenter.view calls below, which would otherwise dereference null.
      presenter.view = this;
      // The title resource is formatted with the label resource as its argument.
      String title = presenter.getStringWithIntArgs(R.string.smart_driver_dashboard_title, new int[]{R.string.global_label_onstar});
      presenter.view.setTitle(title);
      String feedbackHeaderText = presenter.getStringWithIntArgs(presenter.getTitleResId(), new int[]{R.string.global_label_onstar});
      presenter.view.setFeedbackHeader(feedbackHeaderText);
      // The first paragraph is filled in only when a vehicle is selected; otherwise it keeps
      // the visibility the layout gives it.
      if (presenter.vehicle.isPresent()) {
         presenter.view.showFirstParagraph(presenter.getSubtitle());
      }
      // Unlike the first paragraph, the second is always shown.
      presenter.view.showSecondParagraph(presenter.getPositiveLabel());
      int thirdParagraphRes = presenter.getIconResId();
      // -1 means there is no third paragraph
      if (thirdParagraphRes != -1) {
         presenter.view.showThirdParagraph(presenter.getStringWithIntArgs(thirdParagraphRes, new int[]{R.string.global_label_onstar}));
      }
      presenter.view.setButtonLabels(R.string.smart_driver_unenrollment_stay_enrolled_label, R.string.smart_driver_unenrollment_unenroll_label);
      presenter.view.showRadioGroupTitle(presenter.getString(R.string.smart_driver_unenrollment_feedback_title));
      // Adds one radio option per OptOutReason, in declaration order. The enum name becomes the
      // tag that is later sent as the reason code.
      for (SmartDriverUnenrollmentPresenter.OptOutReason reason : SmartDriverUnenrollmentPresenter.OptOutReason.values()) {
         presenter.view.addRadioOption(reason.name(), reason.reasonResId);
      }
      // The presenter is subscribed only after the view is filled in.
      presenter.subscribe();
      this.unenrollButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            int checkedId = SmartDriverUnenrollFragment.this.feedbackRadioGroup.getCheckedRadioButtonId();
            // With nothing checked, the group returns -1, no view is found and reason becomes
            // null, which still goes into the data map.
            View checkedView = SmartDriverUnenrollFragment.this.feedbackRadioGroup.findViewById(checkedId);
            // The reason code is stored as the radio button's tag
            String reason = checkedView != null && checkedView.getTag() instanceof String ? (String) checkedView.getTag() : null;
            SmartDriverUnenrollmentPresenter unenrollPresenter = SmartDriverUnenrollFragment.this.getPresenter();
            // The progress dialog is shown before the service starts, and this handler does not
            // close it.
            unenrollPresenter.dialogs.show(R.string.global_label_in_progress);
            VehicleServiceLauncher serviceLauncher = unenrollPresenter.vehicleCommands;
            Map<String, String> dataMap;
            // Tags match case-insensitively, so "smrt_dvr_ubi" takes this branch. Each branch uses
            // its own keys for the service code and the reason.
            if (unenrollPresenter.getTag().equalsIgnoreCase("SMRT_DVR_UBI")) {
               dataMap = new HashMap<>();
               dataMap.put("SMART_DRIVER_IDE_SERVICE_CODE_KEY", "SMRT_DVR_UBI");
               dataMap.put("SMART_DRIVER_IDE_UNENROLLMENT_REASON_CODE_KEY", reason);
            } else if (unenrollPresenter.getTag().equalsIgnoreCase("SMRT_DVR")) {
               dataMap = new HashMap<>();
               dataMap.put("SMART_DRIVER_SERVICE_CODE_KEY", "SMRT_DVR");
               dataMap.put("SMART_DRIVER_UNENROLLMENT_REASON_CODE_KEY", reason);
               // For example, tag "SMRT_DVR" with an enrolled tracker status gives three entries:
               // the SMRT_DVR code, the reason and the SMRT_DVR_UBI code. A status that is not
               // enrolled gives two.
               if (EligibilityUtils.isEnrolled(unenrollPresenter.tracker.getStatus())) {
                  dataMap.put("SMART_DRIVER_IDE_SERVICE_CODE_KEY", "SMRT_DVR_UBI");
               }
            } else {
               // Any other tag sends an empty map, with no reason.
               dataMap = new HashMap<>();
            }
            Intent intent = serviceLauncher.createIntent(MyGMVehicleService.VehicleAction.DELETE_VEHICLE_SMART_DRIVER_ENROLLMENT);
            // The cast holds because every branch builds a HashMap, which putExtra accepts as
            // Serializable.
            intent.putExtra(CommandExtra.SMART_DRIVER_UNENROLLMENT_DATA_MAP.name(), (HashMap<String, String>) dataMap);
            serviceLauncher.startService(intent);
         }
      });
      this.stayEnrolledButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Leaves the screen through popBackStack on the presenter's analytics field; nothing
            // is sent to the service.
            SmartDriverUnenrollFragment.this.getPresenter().analytics.popBackStack();
         }
      });
   }

   @Override
   public void onDetach() {
      super.onDetach();
      // Pairs with subscribe in onViewCreated.
      this.getPresenter().unsubscribe();
   }

   @Override
   public final void showFirstParagraph(String text) {
      this.firstParagraph.setText(text);
      // 0 is View.VISIBLE, which overrides whatever visibility the layout gave this paragraph.
      this.firstParagraph.setVisibility(0);
   }

   @Override
   public final void showSecondParagraph(String text) {
      this.secondParagraph.setText(text);
      this.secondParagraph.setVisibility(0);
   }

   @Override
   public final void showThirdParagraph(String text) {
      this.thirdParagraph.setText(text);
      this.thirdParagraph.setVisibility(0);
   }

   @Override
   public final void showRadioGroupTitle(String text) {
      this.radioGroupTitle.setText(text);
   }

   @Override
   public final void setButtonLabels(int stayEnrolledLabelRes, int unenrollLabelRes) {
      this.stayEnrolledButton.setText(stayEnrolledLabelRes);
      this.unenrollButton.setText(unenrollLabelRes);
   }

   @Override
   public final void addRadioOption(String tag, int labelRes) {
      // Each call appends a new button whose tag is the reason code the unenroll handler later
      // reads back.
      RadioButton button = new RadioButton(this.getContext());
      button.setText(labelRes);
      button.setTag(tag);
      RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(this.getContext(), null);
      // Only a bottom margin is set, so the options are spaced vertically.
      params.setMargins(0, 0, 0, this.getResources().getDimensionPixelSize(R.dimen.inset_20dp));
      button.setLayoutParams(params);
      button.setTextAppearance(this.getContext(), R.style.SectionLabelText);
      this.feedbackRadioGroup.addView(button);
   }

   @Override
   public final void setTitle(String title) {
      this.header.setTitle(title);
   }

   @Override
   public final void setFeedbackHeader(String text) {
      this.feedbackHeader.setText(text);
   }

   @Override
   public final void dismiss() {
      // Releases the host only when it is a NavigatorProvider; otherwise nothing happens.
      FragmentActivity activity = this.getActivity();
      if(activity instanceof NavigatorProvider) {
         ((NavigatorProvider)activity).release();
      }

   }

   @Override
   public final void showDialog(String title, String message, DialogInterface.OnClickListener listener) {
      // The button text is always the OK string, and the title is applied to the built dialog
      // before it is shown.
      AlertDialog dialog = Dialogs.createPositiveDialogWithListener(this.getContext(), message, this.getContext().getString(R.string.global_dialog_ok), listener);
      dialog.setTitle(title);
      dialog.show();
   }
}
