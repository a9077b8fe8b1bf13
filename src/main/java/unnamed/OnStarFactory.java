package unnamed;

/**
 * Module of the entitlement conditions of the main screen's component: whether OnStar and each
 * alert service are on for the selected vehicle. Its factories build them; the module holds
 * nothing itself.
 */
public final class OnStarFactory {
}
