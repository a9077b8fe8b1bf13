/*
 * Decides whether the driver distraction legal prompt should be shown and builds that prompt.
 * shouldShowPrompt reads the stored legal acceptance from the vehicle data service; getPrompt
 * builds an alert dialog whose one neutral OK button calls saveDriverDistractionPromptAcceptance
 * when pressed.
 */
package com.gm.plugin.atyourservice.ui.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.gm.gemini.model.AysLegalAcceptance;
import com.gm.plugin.atyourservice.R;

import unnamed.DialogButton;
import unnamed.Dialogs;
import unnamed.VehicleDataService;

public class DriverDistractionPromptUtil {
    private Context context;
    private VehicleDataService dataSource;

    public DriverDistractionPromptUtil(Context context, VehicleDataService dataSource) {
        this.context = context;
        this.dataSource = dataSource;
    }

    /**
     * Returns true only when an acceptance record exists and its driver distraction flag is false;
     * a missing record yields false, so no prompt is shown.
     */
    public boolean shouldShowPrompt() {
        AysLegalAcceptance legalAcceptance = this.dataSource.getLegalAcceptance();
        return (legalAcceptance == null || legalAcceptance.getDriverDistractionPromptAcceptance()) ? false : true;
    }

    public void saveDriverDistractionPromptAcceptance() {
        // resetState is the store's call that records the driver distraction prompt as accepted.
        this.dataSource.resetState();
    }

    public AlertDialog getPrompt() {
        return Dialogs.createDialogWithNeutralRes(this.context, R.string.message_dialog_ays_driver_distraction, getDriverDistractionOkDialogButtonContent());
    }

    /**
     * The button text comes from the global OK label resource; the dialog index passed to onClick
     * is ignored.
     */
    private DialogButton getDriverDistractionOkDialogButtonContent() {
        String okText = this.context.getString(R.string.global_label_button_ok);
        return new DialogButton(okText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                DriverDistractionPromptUtil.this.saveDriverDistractionPromptAcceptance();
            }
        });
    }
}
