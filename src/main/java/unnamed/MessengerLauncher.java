/*
 * Decides whether the messenger shortcut applies and launches it. isEligible requires a US account
 * whose current vehicle make is in the supported set. launchMessenger either opens the make's
 * configured URL directly or shows a confirm dialog, depending on whether the messenger app is
 * installed and whether the user already agreed. The dialog's open button stores that agreement
 * and calls launchMessenger again.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.Make;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class MessengerLauncher {
    final SharedPreferenceFacade preferences;
    final IntentLauncher intentLauncher;
    private final Context context;
    private final ResourceUtil stringResolver;
    private final CountryConfigUtil countryConfigUtil;
    private final SupportedMakesRule session;

    public MessengerLauncher(final Context context, final SupportedMakesRule session, final CountryConfigUtil countryConfigUtil, final IntentLauncher intentLauncher, final ResourceUtil stringResolver, final SharedPreferenceFacade preferences) {
        this.context = context;
        this.session = session;
        this.countryConfigUtil = countryConfigUtil;
        this.intentLauncher = intentLauncher;
        this.stringResolver = stringResolver;
        this.preferences = preferences;
    }

    public final boolean isEligible() {
        final SupportedMakesRule session = this.session;

        final Account account = session.accountState.getAccount();
        // The country code comparison ignores case, so "us" also counts. A null account or any
        // other country returns false without looking at the vehicle.
        final boolean isUSAccount = (account != null && "US".equalsIgnoreCase(account.getCountryCode()));

        if (isUSAccount) {
            final Vehicle vehicle = session.accountState.getCurrentVehicle();
            final Make vehicleMake = vehicle != null ? Make.makeFromString(vehicle.getMake()) : null;
            // A missing current vehicle yields false; otherwise the make string goes through
            // Make.makeFromString and is looked up in the supported set.
            final boolean isSupportedMake = vehicle != null && SupportedMakesRule.supportedMakes.contains(vehicleMake);
            return isSupportedMake;
        }

        return false;
    }

    public final void launchMessenger(final String makeName) {
        final Make make = Make.makeFromString(makeName);

        // Without the messenger package the user is offered the store instead, whatever the stored
        // preference.
        if (intentLauncher.isPackagedInstalled("com.facebook.orca")) {
            // The flag defaults to false, so the first launch always goes through the confirm
            // dialog. It is set only from that dialog's open-messenger button.
            if (preferences.getBoolean("openMessengerOutsideApp", false)) {
                final IntentLauncher intentLauncher = this.intentLauncher;

                String string = "";
                // Switching on a null make throws NullPointerException; makes outside the five
                // listed leave the URL empty.
                switch (make) {
                    case BUICK:
                    case CHEVROLET:
                    case GMC:
                    case CADILLAC:
                        // The four makes above use the current vehicle's config, while ONSTAR
                        // reads the config for the "gm" key.
                        string = countryConfigUtil.getVehicleConfig().facebook_messenger_android_url;
                        break;
                    case ONSTAR:
                        string = countryConfigUtil.getConfig("gm").facebook_messenger_android_url;
                        break;
                    default:
                        break;
                }
                intentLauncher.openUri(Uri.parse(string));
            } else {
                showMessengerDialog(stringResolver.getString(AppResources3.Strings.facebook_messenger_alert_launch_messenger, new String[]{stringResolver.getString(AppResources3.Strings.app_name)}), AppResources3.Strings.facebook_messenger_button_open_messenger, makeName);
            }
        } else {
            showMessengerDialog(stringResolver.getString(AppResources3.Strings.facebook_messenger_label_messenger_not_installed), AppResources3.Strings.facebook_messenger_button_open_app_store, makeName);
        }
    }

    /**
     * The int is a string resource id that serves both as the action button's label and as the
     * selector for what the button does.
     */
    private void showMessengerDialog(final String string, final int i, final String makeName) {
        final DialogButton cancelDialogButton = new DialogButton(stringResolver.getString(AppResources3.Strings.global_dialog_cancel), null);

        final DialogButton actionDialogButton = new DialogButton(stringResolver.getString(i), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(final DialogInterface dialog, final int which) {
                final MessengerLauncher messengerLauncher = MessengerLauncher.this;
                // the captured button label decides the action, not the clicked index
                final int count = i;
                final String message = makeName;
                if (count == AppResources3.Strings.facebook_messenger_button_open_messenger) {
                    final SharedPreferenceFacade sharedPreferences = messengerLauncher.preferences;
                    // Storing the flag first makes the recursive launchMessenger call take the
                    // direct-open branch instead of showing this dialog again.
                    sharedPreferences.putBoolean("openMessengerOutsideApp", true);
                    messengerLauncher.launchMessenger(message);
                } else if (count == AppResources3.Strings.facebook_messenger_button_open_app_store) {
                    // If no activity handles the market scheme, ActivityNotFoundException switches
                    // to the web store page for the same package.
                    try {
                        messengerLauncher.intentLauncher.openUri(Uri.parse("market://details?id=com.facebook.orca"));
                    } catch (final ActivityNotFoundException e) {
                        messengerLauncher.intentLauncher.openUri(Uri.parse("http://play.google.com/store/apps/details?id=com.facebook.orca"));
                    }
                }
            }
        });

        Dialogs.createConfiguredDialog(string, new DialogButtons(context, cancelDialogButton, actionDialogButton)).show();
    }

}
