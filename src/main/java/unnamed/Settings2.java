package unnamed;

/**
 * The device clock, as the vehicle status screens' {@link DateProvider}.
 */
public final class Settings2 implements DateProvider {
    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
