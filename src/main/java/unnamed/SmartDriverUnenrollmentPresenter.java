/*
 * Base for unenrollment screens that listen on the event bus. Subclasses supply the title,
 * message, subtitle, icon, tag and positive label. This class supplies string lookups, the vehicle
 * name and the reaction to the unenrollment command result. When a
 * deleteSmartDriverEnrollmentService command event arrives and the request checker reports it
 * inactive, the progress dialog is hidden. If the event's forceRefresh flag is also set, a
 * confirmation dialog with the subclass message is shown. The five OptOutReason constants pair
 * reason codes with their label resource ids.
 */
package unnamed;

import android.content.DialogInterface;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

public abstract class SmartDriverUnenrollmentPresenter extends BusSubscriber {
   public final Navigator analytics;
   private final VehicleRequestChecker commandSupport;
   public final ProgressDialogController dialogs;
   private final ResourceUtil resources;
   public final EligibilityUtils tracker;
   public SmartDriverUnenrollmentPresenter.UnenrollmentView view;
   public final VehicleServiceLauncher vehicleCommands;
   /**
    * May be empty; getVehicleName then yields an empty string instead of a name.
    */
   public final OptionalValue<Vehicle> vehicle;

   public SmartDriverUnenrollmentPresenter(ResourceUtil resources, OptionalValue<Vehicle> vehicle, VehicleServiceLauncher vehicleCommands, VehicleRequestChecker commandSupport, ProgressDialogController dialogs, EventBus eventBus, Navigator analytics, EligibilityUtils tracker) {
      super(eventBus);
      this.resources = resources;
      this.vehicle = vehicle;
      this.vehicleCommands = vehicleCommands;
      this.commandSupport = commandSupport;
      this.dialogs = dialogs;
      this.analytics = analytics;
      this.tracker = tracker;
   }

   /**
    * Body text of the confirmation dialog shown after the delete command completes with
    * forceRefresh set.
    */
   abstract String getMessage();

   abstract int getTitleResId();

   public final String getString(int resId) {
      return this.resources.getString(resId);
   }

   final String getStringWithArgs(int resId, String... args) {
      return this.resources.getStringWithArgs(resId, args);
   }

   public final String getStringWithIntArgs(int resId, int... args) {
      return this.resources.getStringWithIntArgs(resId, args);
   }

   /**
    * Full name from VehicleNames when a vehicle is present, otherwise an empty string, so callers
    * never get null here.
    */
   final String getVehicleName() {
      return this.vehicle.isPresent()?VehicleNames.fullName((Vehicle)this.vehicle.get()):"";
   }

   abstract String getPositiveLabel();

   abstract int getIconResId();

   abstract String getTag();

   abstract String getSubtitle();

   /**
    * A null envelope or null details is ignored without touching the dialogs.
    */
   public void onEventMainThread(CommandRequest2 envelope) {
      if(envelope != null && envelope.details != null) {
         VehicleCommand command = envelope.details.vehicleCommand;
         // Both conditions must hold: the command is the enrollment delete, and the checker
         // reports it inactive. Any other command, or a delete still active, is ignored.
         boolean wasRequested = command == VehicleCommand.deleteSmartDriverEnrollmentService?this.commandSupport.isInactive(command):false;
         if(wasRequested) {
            // Hidden as soon as the delete is no longer active; when forceRefresh is false, no
            // confirmation follows, but the progress dialog still clears.
            this.dialogs.hide();
            boolean succeeded = envelope.forceRefresh;
            if(succeeded) {
               String title = this.getString(SmartDriverResources.string.smart_driver_unenrollment_confirmation_pop_up_title);
               String message = this.getMessage();
               // view must already be attached when this event arrives. Tapping the dialog button
               // hands control back through view.dismiss.
               this.view.showDialog(title, message, new DialogInterface.OnClickListener() {
                  @Override
                  public final void onClick(DialogInterface dialog, int which) {
                     SmartDriverUnenrollmentPresenter.this.view.dismiss();
                  }
               });
            }
         }
      }

   }

   public interface UnenrollmentView {
      void dismiss();

      void setButtonLabels(int stayEnrolledLabelRes, int unenrollLabelRes);

      void showDialog(String title, String message, DialogInterface.OnClickListener listener);

      void addRadioOption(String tag, int labelRes);

      void showFirstParagraph(String text);

      void showSecondParagraph(String text);

      void showThirdParagraph(String text);

      void setTitle(String title);

      void setFeedbackHeader(String text);

      void showRadioGroupTitle(String text);
   }

   public static enum OptOutReason {
      SDRSN01(SmartDriverResources.string.smart_driver_unenrollment_opt_out_reason1),
      SDRSN02(SmartDriverResources.string.smart_driver_unenrollment_opt_out_reason2),
      SDRSN03(SmartDriverResources.string.smart_driver_unenrollment_opt_out_reason3),
      SDRSN04(SmartDriverResources.string.smart_driver_unenrollment_opt_out_reason4),
      SDRSN05(SmartDriverResources.string.smart_driver_unenrollment_opt_out_reason5);

      /**
       * String resource id of the reason's label; for example, SDRSN01 maps to
       * smart_driver_unenrollment_opt_out_reason1.
       */
      public final int reasonResId;

      private OptOutReason(int reasonResId) {
         this.reasonResId = reasonResId;
      }
   }
}
