/*
 * Shows a dialog with a single OK button and the no-address-found message. Both are built from the
 * owner's activity.
 */
package unnamed;

public final class LocationDialogs$2
  implements Runnable
{
  final LocationDialogs dialogs;

  public LocationDialogs$2(LocationDialogs dialogs)
  {
    this.dialogs = dialogs;
  }
  
  @Override
  public final void run()
  {
    DialogButton okButton = new DialogButton(this.dialogs.activity.getString(R.string.global_label_button_ok), null);
    Dialogs.createDialogWithNeutralRes(this.dialogs.activity, R.string.contact_label_no_address_found, okButton).show();
  }
}
