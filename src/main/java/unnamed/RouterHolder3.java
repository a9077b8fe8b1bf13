/*
 * Carries one Navigator for the dashboard card's click navigation.
 */
package unnamed;

public final class RouterHolder3 {

	final Navigator router;

	public RouterHolder3(Navigator router) {
		this.router = router;
	}
}
