package unnamed;

/**
 * Provides the service-visit plugin's VisitConverter, a new one per get().
 */
public enum ServiceVisitModule implements Factory<VisitConverter> {
    INSTANCE;

    @Override
    public final VisitConverter get() {
        return new VisitConverter();
    }

    public static Factory<VisitConverter> create() {
        return INSTANCE;
    }
}
