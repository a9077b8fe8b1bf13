/*
 * Event record with an id and completion flag; its third flag is fixed to false.
 */
package unnamed;

public final class PendingRecord extends CommandRequest2 {
    public PendingRecord(long id, boolean complete) {
        super(id, complete, false);
    }
}
