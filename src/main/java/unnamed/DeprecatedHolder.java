/*
 * Marked deprecated; it keeps the given VersionProvider privately and exposes none of it.
 */
package unnamed;

@Deprecated
public final class DeprecatedHolder {
    private final VersionProvider wrapped;

    public DeprecatedHolder(VersionProvider wrapped) {
        this.wrapped = wrapped;
    }

}
