/*
 * Shows, on whichever thread runs it, the dialog with the gps-disabled label. Its two buttons are
 * cancel, which has no listener, and settings, which opens the system location source settings
 * through the owner's activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

public final class LocationDialogs$1
  implements Runnable
{
  final LocationDialogs dialogs;

  public LocationDialogs$1(LocationDialogs dialogs)
  {
    this.dialogs = dialogs;
  }
  
  @Override
  public final void run()
  {
    DialogButton cancelButton = new DialogButton(this.dialogs.activity.getString(R.string.global_dialog_cancel), null);
    DialogInterface.OnClickListener settingsListener = new DialogInterface.OnClickListener()
    {
      @Override
      public final void onClick(DialogInterface dialog, int which)
      {
        LocationDialogs owner = LocationDialogs$1.this.dialogs;
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        // The activity gets request code 3 back in onActivityResult when the settings screen
        // returns.
        owner.activity.startActivityForResult(intent, 3);
      }
    };
    DialogButton settingsButton = new DialogButton(this.dialogs.activity.getString(R.string.global_button_settings), settingsListener);
    DialogButtons buttons = new DialogButtons(this.dialogs.activity, cancelButton, settingsButton);
    Dialogs.createConfiguredDialogRes(R.string.global_dialog_label_gps_disabled, buttons).show();
  }
}
