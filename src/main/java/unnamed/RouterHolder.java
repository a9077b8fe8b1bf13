/*
 * Wraps a navigator in a final field that the plugin's click listener reads when the card is
 * tapped.
 */
package unnamed;

public final class RouterHolder
{
	final Navigator router;

	public RouterHolder(Navigator router)
	{
		this.router = router;
	}
}
