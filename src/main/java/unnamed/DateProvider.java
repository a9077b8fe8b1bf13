package unnamed;

/**
 * Gives the vehicle status screens the current time.
 */
public interface DateProvider {
    long currentTimeMillis();
}
