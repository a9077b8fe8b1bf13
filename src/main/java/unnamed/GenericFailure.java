package unnamed;

/**
 * Any other error of a sign-in request.
 */
public final class GenericFailure extends AuthFailure {
    public GenericFailure(GenericException cause) {
        super(cause);
    }
}
