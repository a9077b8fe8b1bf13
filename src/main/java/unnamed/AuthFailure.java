package unnamed;

/**
 * Why a sign-in, token renewal or PIN check failed, as AuthErrorFactory sorts the errors of the
 * sign-in service. Each failure keeps the error it was made from as its cause.
 */
public abstract class AuthFailure extends AuthException {
    protected AuthFailure(AuthException cause) {
        super(cause == null ? "Sign-in failed" : cause.getMessage());
        initCause(cause);
    }
}
