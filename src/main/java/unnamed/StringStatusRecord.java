/*
 * Event record carrying an opt-in status string alongside the request id.
 */
package unnamed;

public final class StringStatusRecord extends CommandRequest2 {

	public StringStatusRecord(long id, boolean complete) {
		super(id, complete, false);
	}

	public String optInStatus;
}
