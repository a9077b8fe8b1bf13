package unnamed;

/**
 * A call to the owner-centre services that failed because the server could not be reached.
 */
public class GmOcNetworkException extends GmOcException {
}
