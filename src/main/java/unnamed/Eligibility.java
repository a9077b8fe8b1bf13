package unnamed;

/**
 * A rule that tells whether a feature, card or command is available for the current user and
 * vehicle.
 */
public interface Eligibility {
    boolean isSatisfied();
}
