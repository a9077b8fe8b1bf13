package unnamed;

/**
 * The application as the owner's manual screens reach the owner's manual service.
 */
public interface OwnerManualServiceComponent {
}
