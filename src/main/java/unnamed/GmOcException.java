package unnamed;

/**
 * A failed call to the owner-centre services.
 */
public class GmOcException extends Exception {
}
