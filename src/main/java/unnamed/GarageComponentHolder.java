package unnamed;

/**
 * Holds the garage component once the garage plugin is created, for the garage screens and views
 * that inject themselves.
 */
public final class GarageComponentHolder {
    public static GarageComponent component;

    private GarageComponentHolder() {
    }
}
