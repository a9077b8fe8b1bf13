/*
 * Two environment constants; names holds each constant's toString text in declaration order,
 * filled once when the enum loads.
 */
package unnamed;

public enum Environment2 {
    PRODUCTION, STAGING;
    public static final String[] names;

    static {
        Environment2[] values = Environment2.values();
        names = new String[values.length];

        for(int i = 0; i < values.length; i++) {
            names[i] = values[i].toString();
        }
    }
}
