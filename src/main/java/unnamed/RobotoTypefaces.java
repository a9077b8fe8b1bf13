/*
 * Loads Roboto font files from assets by weight and caches one Typeface per weight in static
 * fields, so later calls for the same weight reuse the first loaded object. FontWeight links each
 * weight to its asset file name and maps int codes to weights.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class RobotoTypefaces {
    /**
     * Per-weight caches stay null until the first getTypeface call for that weight, then live for
     * the process.
     */
    private static Typeface lightTypeface;
    private static Typeface mediumTypeface;
    private static Typeface boldTypeface;
    private static Typeface regularTypeface;

    public static enum FontWeight {
        REGULAR("Roboto-Regular.ttf"),
        LIGHT("Roboto-Light.ttf"),
        MEDIUM("Roboto-Medium.ttf"),
        BOLD("Roboto-Bold.ttf");

        final String fileName;

        private FontWeight(final String fileName) {
            this.fileName = fileName;
        }

        /**
         * Codes 0 to 3 map to regular, light, medium and bold. Any other code, negative or larger,
         * falls back to REGULAR; for example, 7 gives REGULAR.
         */
        public static FontWeight fromCode(final int code) {
            switch (code) {
                case 0:
                    return REGULAR;
                case 1:
                    return LIGHT;
                case 2:
                    return MEDIUM;
                case 3:
                    return BOLD;
                default:
                    return REGULAR;
            }
        }
    }

    public static Typeface getTypeface(final Context context, final FontWeight fontWeight) {
        switch (fontWeight) {
            case REGULAR:
                if (regularTypeface == null) {
                    // The context is used only on the first load per weight; later calls ignore
                    // it.
                    regularTypeface = Typeface.createFromAsset(context.getAssets(), fontWeight.fileName);
                }
                return regularTypeface;
            case LIGHT:
                if (lightTypeface == null) {
                    lightTypeface = Typeface.createFromAsset(context.getAssets(), fontWeight.fileName);
                }
                return lightTypeface;
            case MEDIUM:
                if (mediumTypeface == null) {
                    mediumTypeface = Typeface.createFromAsset(context.getAssets(), fontWeight.fileName);
                }
                return mediumTypeface;
            case BOLD:
                if (boldTypeface == null) {
                    boldTypeface = Typeface.createFromAsset(context.getAssets(), fontWeight.fileName);
                }
                return boldTypeface;
            default:
                return regularTypeface;
        }

    }
}
