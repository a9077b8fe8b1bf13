package unnamed;

/**
 * The answer of a remote call whose body carries nothing the app reads.
 */
public class EmptyResponse extends OptInResponse {
}
