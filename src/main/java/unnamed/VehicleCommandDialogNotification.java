package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

public final class VehicleCommandDialogNotification extends ForegroundHandlerBase implements DialogProvider {
    public VehicleCommandDialogNotification(final NotificationContent notificationContent, final int n) {
        super(notificationContent, n);
    }

    /**
     * Builds one of three dialogs. The follow-up case posts a VehicleHolder3 for the request's
     * vehicle on OK. If that does not apply and extraResId is positive, the extra text is
     * formatted into the message. Otherwise it shows a plain OK dialog.
     */
    @Override
    public final AlertDialog provideDialog(final Activity activity, final ServiceComponent serviceComponent) {
        // Passes the code plus two empty strings, so the format resource may hold up to three
        // placeholders.
        final String message = activity.getString(this.notificationContent.formatResId, this.notificationContent.code, "", "");
        final String okLabel = activity.getString(R2.ResStrings.global_dialog_ok);
        AlertDialog dialog;
        // Codes 131 and 132 on periodic data and smart driver requests offer a follow-up action
        boolean isDataServiceError = false;
        if (this.notificationContent.request != null && this.notificationContent.request.getRequestType() != null) {
            final VehicleCommand requestType = this.notificationContent.request.getRequestType();
            final String code = this.notificationContent.code;
            isDataServiceError = (requestType.equals(VehicleCommand.getPeriodicVehicleDataService) || requestType.equals(VehicleCommand.getSmartDriverDayData)) && (code.equals("131") || code.equals("132"));
        }
        if (isDataServiceError) {
            // The bus and vehicle are captured now, and the click posts with them later.
            final EventBus eventBus = serviceComponent.getEventBus();
            final Vehicle vehicle = this.notificationContent.request.getVehicle();
            dialog = Dialogs.createPositiveDialogWithListener(activity, message, okLabel, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(final DialogInterface dialogInterface, final int n) {
                    eventBus.post(new VehicleHolder3(vehicle));
                }
            });
        }
        else if (this.notificationContent.extraResId > 0) {
            dialog = Dialogs.createDialogWithNeutral(activity, activity.getString(this.notificationContent.messageResId, activity.getString(this.notificationContent.extraResId)), new ButtonSpec(activity.getString(R2.ResStrings.global_dialog_ok), new DismissAction()).createButton());
        }
        else {
            dialog = Dialogs.createPositiveDialog(activity, message, okLabel);
        }
        return dialog;
    }
}
