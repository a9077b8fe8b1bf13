package unnamed;

/**
 * Posted once an answer on a visit's extra work was sent (or failed), so the visit screen loads
 * the visit again.
 */
public final class ServiceVisitLoadEvent {
}
