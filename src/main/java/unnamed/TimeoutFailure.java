package unnamed;

/**
 * The sign-in service did not answer in time.
 */
public final class TimeoutFailure extends AuthFailure {
    public TimeoutFailure(TimeoutException cause) {
        super(cause);
    }
}
