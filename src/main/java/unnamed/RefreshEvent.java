package unnamed;

/**
 * Posted when the vehicle's data must be shown again, for example after the unit system or the
 * vehicle's access changed.
 */
public final class RefreshEvent {
}
