package unnamed;

/**
 * The sign-in service could not be reached.
 */
public final class NetworkFailure extends AuthFailure {
    public NetworkFailure(NetworkException cause) {
        super(cause);
    }
}
