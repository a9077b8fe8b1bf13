/*
 * Static helpers that assemble AlertDialogs from a message, given as a string or a resource id,
 * with an optional title and one to three buttons. Message dialogs go through newMessageBuilder or
 * newMessageBuilderRes, which make them non-cancelable, so a button must close them. The create
 * methods return dialogs unshown, while the show methods build and show them at once.
 * DialogButtons supplies both the context and the positive and negative buttons for the configured
 * and titled variants, and createRegionCountryPicker builds a custom country chooser.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;

import com.gm.gemini.plugin_common_resources.ui.view.RegionCountryPickerListView;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

import java.util.List;

public class Dialogs {
    /**
     * Does nothing on click. AlertDialog still dismisses after a button click, so a button with
     * this listener simply closes the dialog.
     */
    public static final DialogInterface.OnClickListener noOpListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
        }
    };
    private static final String TAG = Dialogs.class.getSimpleName();

    /**
     * Passes a null listener, so the positive button only closes the dialog.
     */
    public static AlertDialog createPositiveDialog(Context context, String str, String str2) {
        return buildPositiveDialog(context, str, str2, null);
    }

    public static AlertDialog createPositiveDialogWithListener(Context context, String str, String str2, DialogInterface.OnClickListener onClickListener) {
        return buildPositiveDialog(context, str, str2, onClickListener);
    }

    private static AlertDialog buildPositiveDialog(Context context, String str, String str2, DialogInterface.OnClickListener onClickListener) {
        return newMessageBuilder(context, str).setPositiveButton(str2, onClickListener).create();
    }

    public static AlertDialog createConfiguredDialog(String str, DialogButtons dialogButtons) {
        return applyButtons(newMessageBuilder(dialogButtons.getContext(), str), dialogButtons);
    }

    public static AlertDialog createConfiguredDialogRes(int i, DialogButtons dialogButtons) {
        return applyButtons(newMessageBuilderRes(dialogButtons.getContext(), i), dialogButtons);
    }

    public static AlertDialog createTitledDialogRes(int i, int i2, DialogButtons dialogButtons) {
        return applyButtons(newMessageBuilderRes(dialogButtons.getContext(), i).setTitle(i2), dialogButtons);
    }

    public static AlertDialog createTitledDialog(String str, String str2, DialogButtons dialogButtons) {
        return applyButtons(newMessageBuilder(dialogButtons.getContext(), str).setTitle(str2), dialogButtons);
    }

    /**
     * Reads both buttons from dialogButtons; each must be non-null, or reading its label throws a
     * NullPointerException.
     */
    private static AlertDialog applyButtons(AlertDialog.Builder builder, DialogButtons dialogButtons) {
        return builder.setNegativeButton(dialogButtons.negativeButton.label, dialogButtons.negativeButton.listener).setPositiveButton(dialogButtons.positiveButton.label, dialogButtons.positiveButton.listener).create();
    }

    public static AlertDialog createDialogWithNeutralRes(Context context, int i, DialogButton dialogButton) {
        return newMessageBuilderRes(context, i).setNeutralButton(dialogButton.label, dialogButton.listener).create();
    }

    public static AlertDialog createDialogWithNeutral(Context context, String str, DialogButton dialogButton) {
        return newMessageBuilder(context, str).setNeutralButton(dialogButton.label, dialogButton.listener).create();
    }

    /**
     * Built directly rather than through newMessageBuilder, so this dialog stays cancelable and
     * has no message. Tapping an item reports its index to onClickListener, and Cancel has no
     * listener.
     */
    public static AlertDialog createListDialog(Context context, String str, ListAdapter listAdapter, DialogInterface.OnClickListener onClickListener) {
        return new AlertDialog.Builder(context).setTitle(str).setAdapter(listAdapter, onClickListener).setNegativeButton(AppResources3.Strings.global_dialog_cancel, null).create();
    }

    /**
     * Shows the network-unavailable message with a single OK neutral button, immediately.
     */
    public static void showNetworkErrorDialog(Context context, DialogInterface.OnClickListener onClickListener) {
        String string = context.getResources().getString(AppResources3.Strings.global_label_button_ok);
        createDialogWithNeutralRes(context, AppResources3.Strings.global_error_network_unavailable, new DialogButton(string, onClickListener)).show();
    }

    public static void showConfirmDialog(Context context, DialogInterface.OnClickListener onClickListener) {
        showDialConfirmDialog(context, onClickListener);
    }

    /**
     * OK runs onClickListener; Cancel only closes the dialog.
     */
    public static void showDialConfirmDialog(Context context, DialogInterface.OnClickListener onClickListener) {
        newMessageBuilderRes(context, AppResources3.Strings.dial_confirm_label_description).setTitle(AppResources3.Strings.dial_confirm_label_title).setPositiveButton(AppResources3.Strings.global_dialog_ok, onClickListener).setNegativeButton(AppResources3.Strings.global_dialog_cancel, null).show();
    }

    /**
     * Argument order: str is the message, str2 the title and str3 the label of a neutral button
     * that only closes the dialog.
     */
    public static void showMessageWithNeutral(Context context, String str, String str2, String str3) {
        newMessageBuilder(context, str).setTitle(str2).setNeutralButton(str3, noOpListener).show();
    }

    /**
     * Like showMessageWithNeutral, but uses the button's own label and listener.
     */
    public static void showMessageWithButton(Context context, String str, String str2, DialogButton dialogButton) {
        newMessageBuilder(context, str).setTitle(str2).setNeutralButton(dialogButton.label, dialogButton.listener).show();
    }

    /**
     * The negative "continue" button only closes the dialog; the positive "discard" button runs
     * onClickListener.
     */
    public static void showLeaveConfirmDialog(Context context, DialogInterface.OnClickListener onClickListener) {
        newMessageBuilder(context, context.getString(AppResources3.Strings.edit_hotspot_label_leave_confirm)).setNegativeButton(context.getString(AppResources3.Strings.edit_hotspot_button_label_continue), null).setPositiveButton(context.getString(AppResources3.Strings.edit_hotspot_button_label_discard), onClickListener).show();
    }

    /**
     * setCancelable(false) is why dialogs built from here close only through their buttons.
     */
    private static AlertDialog.Builder newMessageBuilder(Context context, String str) {
        return new AlertDialog.Builder(context).setMessage(str).setCancelable(false);
    }

    private static AlertDialog.Builder newMessageBuilderRes(Context context, int i) {
        return new AlertDialog.Builder(context).setMessage(i).setCancelable(false);
    }

    /**
     * Changes only the positive button (id -1), and only while the dialog is showing, since the
     * button may be absent before then; call it after show().
     */
    public static void setButtonTextColor(AlertDialog alertDialog, int i) {
        if (alertDialog.isShowing()) {
            Button button = alertDialog.getButton(-1);
            if (button != null) {
                button.setTextColor(i);
            }
        }
    }

    /**
     * Inflates the picker layout, binds a RegionCountryAdapter over list to the expandable list
     * view and wires Continue to report the adapter's selected country. The dialog is returned
     * unshown and non-cancelable.
     */
    public static AlertDialog createRegionCountryPicker(Context context, final CountrySelectionListener countrySelectionListener, List<RegionCountryConfigUtil.Region> list, final RegionCountryConfigUtil.Country country) {
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(AppResources3.ResLayouts.dialog_region_country_picker, null);
        final Button button = (Button) inflate.findViewById(AppResources3.ResIds.continueButton);
        final RegionCountryPickerListView regionCountryPickerListView = (RegionCountryPickerListView) inflate.findViewById(AppResources3.ResIds.countryPickerListView);
        final RegionCountryAdapter regionCountryAdapter = new RegionCountryAdapter(context, list);
        regionCountryPickerListView.setAdapter(regionCountryAdapter);
        // With a preselected country, its region group is expanded and Continue is enabled at
        // once. The adapter's selection is assigned in a ViewUtils.runOnLayout callback and then
        // handed to the list view as its selected-country provider.
        if (country != null) {
            regionCountryPickerListView.expandGroup(list.indexOf(country.getRegion()));
            button.setEnabled(true);
            ViewUtils.runOnLayout(regionCountryPickerListView, new Runnable() {
                @Override
                public final void run() {
                    regionCountryAdapter.selectedCountry = country;
                    regionCountryPickerListView.setSelectedCountryProvider(regionCountryAdapter);
                }
            });
        }
        final AlertDialog create = new AlertDialog.Builder(context).setView(inflate).setCancelable(false).create();
        regionCountryPickerListView.setOnCountrySelectionChangedListener(new RegionCountryPickerListView.OnCountrySelectionChangedListener() {
            @Override
            public final void onCountrySelected(RegionCountryConfigUtil.Country selectedCountry) {
                // Continue follows the current selection: enabled for a country, disabled when the
                // selection is cleared to null.
                button.setEnabled(selectedCountry != null);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The listener is optional, and the dialog is dismissed whether or not one is set.
                // The reported country is whatever the adapter holds, which may be the preselected
                // one.
                if (countrySelectionListener != null) {
                    countrySelectionListener.onCountrySelected(regionCountryAdapter.selectedCountry);
                }
                create.dismiss();
            }
        });
        create.setCustomTitle(from.inflate(AppResources3.ResLayouts.region_country_picker_dialog_title, null));
        return create;
    }
}
