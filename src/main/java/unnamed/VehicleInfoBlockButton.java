package unnamed;

/**
 * The buttons a garage vehicle block can show. Each is known by its label string resource, which
 * is also what a click reports.
 */
public enum VehicleInfoBlockButton {
    GET_CONNECTED(AppResources.string.garage_button_label_get_connected),
    SELECT(AppResources.string.garage_button_label_select),
    EDIT(AppResources.string.garage_button_label_edit),
    DELETE(AppResources.string.garage_button_label_remove);

    public final int labelRes;

    VehicleInfoBlockButton(int labelRes) {
        this.labelRes = labelRes;
    }
}
