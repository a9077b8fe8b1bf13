package unnamed;

/**
 * Asks the UI to show the legal documents that still need acceptance.
 */
public final class LegalRequestEvent {
}
