package unnamed;

/**
 * Posted once every pending legal document has been accepted.
 */
public final class AllDocumentsAcceptedEvent {
}
