package com.gm.plugin.atyourservice.data;

import android.app.Activity;
import android.app.AlertDialog;

import com.gm.plugin.atyourservice.R;

import unnamed.Dialogs;
import unnamed.DialogProvider;
import unnamed.ServiceComponent;
import unnamed.ForegroundHandlerBase;
import unnamed.NotificationContent;

public class AysNotificationContent extends ForegroundHandlerBase implements DialogProvider {

    public AysNotificationContent(NotificationContent notificationContent, int errorType) {
        super(notificationContent, errorType);
    }

    /**
     * The message resource is formatted with the content's code as its format argument. The
     * dialog has one OK button and nothing else.
     */
    @Override
    public AlertDialog provideDialog(Activity activity, ServiceComponent serviceComponent) {
        String message = activity.getString(notificationContent.messageResId, notificationContent.code);
        String close = activity.getString(R.string.global_dialog_ok);
        return Dialogs.createPositiveDialog(activity, message, close);
    }
}
