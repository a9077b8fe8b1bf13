/*
 * Forwards any button press to the owner's listener as onConfirm, whichever button it was. The
 * owner's listener must be set by then.
 */
package unnamed;

import android.content.DialogInterface;

public final class LocationDialogs$4
  implements DialogInterface.OnClickListener
{
  final LocationDialogs dialogs;

  public LocationDialogs$4(LocationDialogs dialogs)
  {
    this.dialogs = dialogs;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.dialogs.listener.onConfirm();
  }
}
