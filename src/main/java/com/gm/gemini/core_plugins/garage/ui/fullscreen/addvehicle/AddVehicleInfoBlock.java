/*
 * Builds an add-vehicle form in which the user picks a year, make and model from three spinners
 * and types or scans a VIN, while an injected VinInfoPresenter holds the logic. The presenter
 * drives this view back through the VinInfoPresenter.View methods: it fills the spinners, shows or
 * hides the VIN field and raises progress and message dialogs. The presenter is attached in the
 * constructor, started when the view is attached to a window and stopped on detach. Spinner
 * selections restored from saved state are held until the presenter next supplies the matching
 * list, and are then used once.
 */
package com.gm.gemini.core_plugins.garage.ui.fullscreen.addvehicle;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.InfoBlock;

import javax.inject.Inject;

import unnamed.AppResources;
import unnamed.CameraPermissionCallback;
import unnamed.DialogButton;
import unnamed.DialogButtons;
import unnamed.Dialogs;
import unnamed.IntentLauncher;
import unnamed.Navigator;
import unnamed.PluginF;
import unnamed.SimpleTextWatcher;
import unnamed.SpinnerItemListener;
import unnamed.VinInfoPresenter;
import unnamed.VinKeyboardHelper;

public class AddVehicleInfoBlock extends InfoBlock implements VinInfoPresenter.View {

    /**
     * When true, the next onSaveInstanceState leaves out the three spinner selections and resets
     * the flag, so only a single save is skipped.
     */
    public boolean suppressNextSave;
    @Inject public IntentLauncher appInfo;
    @Inject public VinInfoPresenter presenter;
    @Inject public Navigator navigator;

    /**
     * Bundle keys: the three selections are stored as Strings, and the parent view's own state is
     * nested under superStateKey.
     */
    private final String yearKey = "year";
    private final String makeKey = "make";
    private final String modelKey = "model";
    private final String superStateKey = "superState";

    private ProgressDialog progressDialog;
    private Spinner yearSpinner;
    private Spinner makeSpinner;
    private Spinner modelSpinner;
    private TextView vinLabel;
    public EditText vinEditText;
    private ImageButton vinScanButton;
    /**
     * Set in onRestoreInstanceState. Each is applied by the matching setAvailable* call and then
     * nulled, so a later list refresh does not force the old choice again.
     */
    private String savedYear;
    private String savedMake;
    private String savedModel;

    public AddVehicleInfoBlock(Context context) {
        this(context, null);
    }

    public AddVehicleInfoBlock(Context context, AttributeSet attrs){
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(AppResources.layout.add_vehicle_info_block, this);
        setOrientation(LinearLayout.VERTICAL);

        // Injection must come before attachView, because presenter stays null until it is
        // injected.
        PluginF.instance.getComponent().inject(this);
        presenter.attachView(this);

        yearSpinner = (Spinner) findViewById(AppResources.id.year);
        // Every year selection is forwarded to the presenter as the raw spinner string.
        yearSpinner.setOnItemSelectedListener(new SpinnerItemListener() {
            @Override
            protected void onSelected(Object selectedItem) {
                String year = (String) selectedItem;
                presenter.selectYear(year);
            }
        });

        makeSpinner = (Spinner) findViewById(AppResources.id.make);
        makeSpinner.setOnItemSelectedListener(new SpinnerItemListener() {
            @Override
            public void onSelected(Object selectedItem) {
                String make = (String) selectedItem;
                presenter.selectMake(make);
            }
        });

        modelSpinner = (Spinner) findViewById(AppResources.id.model);
        modelSpinner.setOnItemSelectedListener(new SpinnerItemListener() {
            @Override
            public void onSelected(Object selectedItem) {
                String model = (String) selectedItem;
                // The "Select" placeholder entry means no model is chosen
                if (presenter.stringProvider.getString(AppResources.string.global_label_select).equals(model)) {
                    // notifyChanged runs in both branches, so the presenter sees either a cleared
                    // model or the new one.
                    presenter.selectedModel = null;
                } else {
                    presenter.selectedModel = model;
                }
                presenter.notifyChanged();
            }
        });

        vinEditText = (EditText) findViewById(AppResources.id.vin);
        vinLabel = (TextView) findViewById(AppResources.id.vinLabel);
        // Every edit to the VIN text notifies the presenter, whether it comes from typing or from
        // setVin.
        vinEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.notifyChanged();
            }
        });

        vinScanButton = (ImageButton) findViewById(AppResources.id.vinScanButton);
        vinScanButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                presenter.onVinScanClicked();
            }
        });
    }

    @Override protected Parcelable onSaveInstanceState() {
        final Bundle savedState = new Bundle();
        // The parent state is nested inside this Bundle so onRestoreInstanceState can unwrap it
        // and hand it back to super.
        savedState.putParcelable(superStateKey, super.onSaveInstanceState());

        // When suppressNextSave is set, skip saving the spinner selections once
        if (suppressNextSave) {
            suppressNextSave = false;
        } else {
            // getSelectedItem returns null when a spinner has no items; putString stores that
            // null, and it is read back as null on restore.
            savedState.putString(yearKey, (String) yearSpinner.getSelectedItem());
            savedState.putString(makeKey, (String) makeSpinner.getSelectedItem());
            savedState.putString(modelKey, (String) modelSpinner.getSelectedItem());
        }
        return savedState;
    }

    @Override protected void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle skips the unwrapping and goes to super unchanged.
        if (state instanceof Bundle) {
            savedYear = ((Bundle) state).getString(yearKey);
            savedMake = ((Bundle) state).getString(makeKey);
            savedModel = ((Bundle) state).getString(modelKey);
            state = ((Bundle) state).getParcelable(superStateKey);
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * Stores the handler on the presenter, then calls notifyChanged so it re-evaluates with the
     * handler in place.
     */
    public void setSaveHandler(VinInfoPresenter.SaveHandler saveHandler) {
        presenter.saveHandler = saveHandler;
        presenter.notifyChanged();
    }

    @Override public void setAvailableYears(String[] years) {
        populateSpinner(yearSpinner, years, savedYear);
        savedYear = null;
    }

    /**
     * A restored make overrides the presenter's default. For example, with savedMake "A" and
     * defaultMake "B", "A" is selected; with savedMake null, "B" is selected.
     */
    @Override public void setAvailableMakes(String[] makes, String defaultMake) {
        String make = defaultMake;
        if (savedMake != null) {
            make = savedMake;
        }

        populateSpinner(makeSpinner, makes, make);
        savedMake = null;
    }

    @Override public void setAvailableModels(String[] models) {
        populateSpinner(modelSpinner, models, savedModel);
        savedModel = null;
    }

    @Override public void setVin(String vin) {
        vinEditText.setText(vin);
    }

    @Override public void hideVinInput() {
        vinEditText.setVisibility(View.GONE);
        vinLabel.setVisibility(View.GONE);
    }

    @Override public void showVinInput() {
        vinLabel.setVisibility(View.VISIBLE);
        vinEditText.setVisibility(View.VISIBLE);
    }

    @Override public void showProgress() {
        // The dialog is created once and reused. The isShowing check below keeps repeated calls
        // from showing it twice.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getMessage(AppResources.string.global_dynamic_text_please_wait));
        }

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override public void hideProgress() {
        // The null check covers a hideProgress that comes before any showProgress.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override public void showMessage(int messageId) {
        // A null callback means the OK button only closes the dialog.
        showDialog(messageId, null);
    }

    @Override public void showVinError() {
        showDialog(AppResources.string.add_vehicle_vin_error, null);
    }

    @Override public void showServiceError() {
        // Tapping OK on a service error also navigates back through the navigator.
        showDialog(AppResources.string.global_dialog_service_error, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                navigator.handleBackPressed();
            }
        });
    }

    private void showDialog(int messageId, DialogInterface.OnClickListener callback) {
        String message = getMessage(messageId);
        String okText = getMessage(AppResources.string.global_dialog_ok);
        // Every message dialog here has a single OK button; callback runs when it is tapped and
        // may be null.
        Dialogs.createPositiveDialogWithListener(getContext(), message, okText, callback).show();
    }

    @Override public String getVin() {
        // Returns the field's current text as a new String, which is empty if nothing has been
        // typed.
        return vinEditText.getText()
                          .toString();
    }

    @Override public void onVinScanComplete() {
        VinKeyboardHelper.hide();
    }

    @Override public void launchVinScanner() {
        navigator.navigateTo("garage/showVinScanner");
    }

    /**
     * Cancel calls callback.onCancel and OK calls callback.onConfirm, so the presenter decides
     * what follows in both cases.
     */
    @Override public void showCameraPermissionRationale(final CameraPermissionCallback callback) {
        String message = getCameraPermissionMessage();
        DialogButton negativeButtonContent = new DialogButton(getMessage(AppResources.string.global_dialog_cancel),
                new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        callback.onCancel();
                    }
                });

        DialogButton positiveButtonContent = new DialogButton(getMessage(AppResources.string.global_dialog_ok),
                new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirm();
                    }
                });
        DialogButtons dialogButtonsContent = new DialogButtons(getContext(), negativeButtonContent,
                positiveButtonContent);

        Dialogs.createConfiguredDialog(message, dialogButtonsContent).show();
    }

    @Override public void showPermissionDeniedExplanation() {
        // Same message as the rationale dialog, but the positive button opens the app's system
        // settings instead of calling back.
        Dialogs.createConfiguredDialog(getCameraPermissionMessage(),
                getDeniedExplanationDialogContent()).show();
    }

    private DialogButtons getDeniedExplanationDialogContent() {
        DialogButton negativeButtonContent = getDeniedExplanationNegativeButtonContent();
        DialogButton positiveButtonContent = getDeniedExplanationPositiveButtonContent();
        return new DialogButtons(getContext(), negativeButtonContent, positiveButtonContent);
    }

    /**
     * @return cancel button content for {@link #showPermissionDeniedExplanation()}
     */
    private DialogButton getDeniedExplanationNegativeButtonContent() {
        return new DialogButton(getMessage(AppResources.string.global_dialog_cancel),
                new DialogInterface.OnClickListener() {
                    // The empty handler leaves Cancel with nothing to do beyond closing the
                    // dialog.
                    @Override public void onClick(DialogInterface dialog, int which) {}
                });
    }

    /**
     * @return settings button content for {@link #showPermissionDeniedExplanation()}
     */
    private DialogButton getDeniedExplanationPositiveButtonContent() {
        return new DialogButton(getMessage(AppResources.string.global_button_settings),
                new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        appInfo.openApplicationSettings();
                    }
                });
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The presenter is started only after super has finished attaching.
        presenter.start();
    }

    @Override public void onDetachedFromWindow() {
        // The presenter is stopped before super detaches, the reverse order of onAttachedToWindow.
        presenter.stop();

        super.onDetachedFromWindow();
    }

    private String getCameraPermissionMessage() {
        CharSequence appName = appInfo.getAppName();
        // The app name from appInfo is formatted into the camera-permission string resource.
        return getContext().getString(AppResources.string.alert_dialog_camera_vin_permission, appName);
    }

    private void populateSpinner(Spinner spinner, String[] values, String toSelect) {
        // The current listener is taken off while the new adapter is set, and put back before
        // selectItem runs.
        AdapterView.OnItemSelectedListener listener = spinner.getOnItemSelectedListener();
        spinner.setOnItemSelectedListener(null);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_dropdown_item_1line, values);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(listener);

        selectItem(spinner, values, toSelect);
    }

    /**
     * Selects the first value that matches toSelect, ignoring case; setSelection with false does
     * not animate. For example, values {"2019","2020"} with toSelect "2020" selects index 1. A
     * null toSelect or no match leaves the spinner's default selection.
     */
    private static void selectItem(Spinner spinner, String[] spinnerValues, String toSelect) {
        if (toSelect != null) {
            for (int i = 0; i < spinnerValues.length; i++) {
                String value = spinnerValues[i];
                if (toSelect.equalsIgnoreCase(value)) {
                    spinner.setSelection(i, false);
                    break;
                }
            }
        }
    }

    private String getMessage(int messageId) {
        return getContext().getString(messageId);
    }

    /**
     * Returns the same instance as the public vinEditText field.
     */
    public EditText getVinEditText() {
        return vinEditText;
    }

}
