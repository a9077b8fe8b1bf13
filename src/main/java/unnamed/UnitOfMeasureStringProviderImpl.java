/*
 * Maps a UnitOfMeasure to the Android string resource id of its label. getLabel handles the plural
 * case for distance and volume units and hands every other case to getSingularLabel, which holds
 * the full table and falls back to an unknown label.
 */
package unnamed;

import com.gm.gemini.model.UnitOfMeasure;
import com.gm.gemini.model.UnitOfMeasureStringProvider;

/**
 * The string resources that label units of measure: distances and volumes have a singular label
 * for exactly one and a plural one otherwise; the other units have one label.
 */
public final class UnitOfMeasureStringProviderImpl implements UnitOfMeasureStringProvider {

    @Override
    public final int getLabel(UnitOfMeasure unitOfMeasure, double value) {
        // This is an exact double comparison: 1.0 miles gets the mile label, while 2.5 or 0.99
        // miles get the miles label.
        if (value == 1.0d) {
            return getSingularLabel(unitOfMeasure);
        }
        switch (unitOfMeasure) {
            // EV kilometres share the kilometre labels, just as imperial gallons share the gallon
            // labels below.
            case EV_KILOMETERS:
            case KILOMETERS:
                return R.string.global_unit_label_kilometers;
            case MILES:
                return R.string.global_unit_label_miles;
            case GALLON:
            case IMPERIAL_GALLON:
                return R.string.global_unit_label_gallons;
            case LITERS:
                return R.string.global_unit_label_liters;
            // Rate, pressure and percent units have no plural form, so they reuse the singular
            // table whatever the value.
            default:
                return getSingularLabel(unitOfMeasure);
        }
    }

    @Override
    public final int getSingularLabel(UnitOfMeasure unitOfMeasure) {
        // Imperial and US miles-per-gallon share one label, as do their equivalent forms, so the
        // label alone does not tell them apart.
        switch (unitOfMeasure) {
            case EV_KILOMETERS:
            case KILOMETERS:
                return R.string.global_unit_label_kilometer;
            case MILES:
                return R.string.global_unit_label_mile;
            case GALLON:
            case IMPERIAL_GALLON:
                return R.string.global_unit_label_gallon;
            case LITERS:
                return R.string.global_unit_label_liter;
            case KILOMETERS_PER_LITER:
                return R.string.global_unit_label_km_per_liter;
            case KILOMETERS_PER_LITER_EQUIV:
                return R.string.global_unit_label_km_per_liter_equiv;
            case KPA:
                return R.string.global_unit_label_kpa;
            case LITERS_PER_100KM:
                return R.string.global_unit_label_liters_per_100km;
            case LITERS_PER_100KM_EQUIV:
                return R.string.global_unit_label_liters_per_100km_equiv;
            case MILES_PER_IMPERIAL_GALLON:
            case MILES_PER_GALLON:
                return R.string.global_unit_label_mpg;
            case MILES_PER_GALLON_EQUIV:
            case MILES_PER_IMPERIAL_GALLON_EQUIV:
                return R.string.global_unit_label_mpg_equiv;
            case PERCENT:
                return R.string.global_unit_label_percent;
            case PSI:
                return R.string.global_unit_label_psi;
            case KILOMETERS_PER_HOUR:
                return R.string.global_unit_label_kmh;
            case MILES_PER_HOUR:
                return R.string.global_unit_label_mph;
            // Any unit not listed here gets the generic unknown label instead of an error.
            default:
                return R.string.global_unit_label_unknown;
        }
    }
}
