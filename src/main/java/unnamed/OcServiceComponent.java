package unnamed;

/**
 * The application as the owner's manual and accident report screens reach the owner-centre
 * service.
 */
public interface OcServiceComponent {
}
