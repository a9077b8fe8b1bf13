package unnamed;

/**
 * Keeps the delegate it is given; the reference is never reassigned.
 */
@Deprecated
public final class DeprecatedHolder {
    private final DeprecatedDelegate wrapped;

    public DeprecatedHolder(DeprecatedDelegate wrapped) {
        this.wrapped = wrapped;
    }

}
