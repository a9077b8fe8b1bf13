/*
 * Contract for filling a TirePressurePresenter.TirePressureView, plus the shared set of statuses
 * that both card types map their diagnostics to.
 */
package unnamed;

/**
 * Populates the tire pressure block; see {@link VehicleTirePressureCard} and {@link PsaTirePressureCard}.
 */

public interface TirePressureCard {
    void populate(TirePressurePresenter.TirePressureView view);

    /**
     * Each status carries its icon drawable, icon background color and label string, in that
     * constructor order. TiresOkay passes 0 for the background, which Android never uses as a real
     * resource id.
     */
    enum TireStatus {
        TiresOkay(VehicleStatusR.drawable.icon_tires_good, 0,
                VehicleStatusR.string.vehicle_status_tire_pressure_details_ok),

        LowTire(VehicleStatusR.drawable.icon_tires_bad, VehicleStatusR.color.yellow_state,
                VehicleStatusR.string.vehicle_status_label_low_tire),

        FlatTire(VehicleStatusR.drawable.icon_tires_bad, VehicleStatusR.color.red_state,
                 VehicleStatusR.string.vehicle_status_label_flat_tire),

        PsaRedState(VehicleStatusR.drawable.icon_tires_bad, VehicleStatusR.color.red_state,
                    VehicleStatusR.string.vehicle_status_psa_tires),

        UnrecognizableData(VehicleStatusR.drawable.icon_tires_good, VehicleStatusR.color.not_available_info_block_icon_background,
                           VehicleStatusR.string.global_dynamic_dashes);

        final int iconRes;
        /**
         * This field is public and non-final on an enum constant, so an assignment changes the
         * background for every later user of that status.
         */
        public int iconBackgroundRes;
        final int labelRes;

        TireStatus(int iconRes, int iconBackgroundRes, int labelRes) {
            this.iconRes = iconRes;
            this.iconBackgroundRes = iconBackgroundRes;
            this.labelRes = labelRes;
        }
    }
}
