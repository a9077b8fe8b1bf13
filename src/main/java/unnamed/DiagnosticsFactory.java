package unnamed;

/**
 * Each get() returns a new SaveLatch, so every screen counts its own answers.
 */
public enum DiagnosticsFactory implements Factory<SaveLatch> {
    INSTANCE;

    @Override
    public final SaveLatch get() {
        return new SaveLatch();
    }

    public static Factory<SaveLatch> create() {
        return INSTANCE;
    }
}
