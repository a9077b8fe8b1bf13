/*
 * Records in shared preferences whether the user accepted a legal notice, and shows that notice as
 * a two-button dialog. isAccepted reads the stored flag. showDialog builds the region-specific
 * message and reports the user's choice to a listener, storing acceptance only on Continue.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.gm.gemini.model.Region;

public final class LegalAcceptanceDialog {
	private final Context context;
    final SharedPreferenceFacade preferences;
    private final IntentLauncher appInfoProvider;
    private final RegionEntitlement regionProvider;
	private final String acceptanceKey = "legal-acceptance";

	public LegalAcceptanceDialog(Context context, SharedPreferenceFacade preferences, IntentLauncher appInfoProvider,
			RegionEntitlement regionProvider) {
		this.context = context;
		this.preferences = preferences;
		this.appInfoProvider = appInfoProvider;
		this.regionProvider = regionProvider;
	}

	public final boolean isAccepted() {
		// With nothing stored yet, this reads as not accepted.
		return preferences.getBoolean(acceptanceKey, false);
	}

	public final void showDialog(final LegalAcceptanceListener listener) {
		CharSequence appName = appInfoProvider.getAppName();
		// North America gets its own text, and the app name fills both format slots.
		Dialogs.createConfiguredDialog(
				String.format(regionProvider.getRegion() == Region.NA ? context
						.getString(AppResources3.Strings.navigation_legal_na_locate_vehicle) : context
						.getString(AppResources3.Strings.navigation_legal_locate_vehicle), new Object[] { appName,
						appName }),
				new DialogButtons(context, new DialogButton(
						context.getString(AppResources3.Strings.global_dialog_cancel), new DialogInterface.OnClickListener() {
							@Override
							public final void onClick(DialogInterface dialog, int which) {
								// Cancel stores nothing, so isAccepted keeps returning what it did
								// before.
								listener.onResult(false);
							}
						}), new DialogButton(context.getString(AppResources3.Strings.global_dialog_continue),
						new DialogInterface.OnClickListener() {
							@Override
							public final void onClick(DialogInterface dialog, int which) {
								// This literal must stay equal to acceptanceKey, or isAccepted
								// will not read the flag written here.
								preferences.putBoolean("legal-acceptance", true);
								listener.onResult(true);
							}
						}))).show();
	}

	public static abstract interface LegalAcceptanceListener {
		public abstract void onResult(boolean accepted);
	}
}
