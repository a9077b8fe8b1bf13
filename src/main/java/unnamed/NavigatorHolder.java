/*
 * Holds a NavigatorProvider and a fallback Navigator for NavigatorFactory.
 */
package unnamed;

@Deprecated
public final class NavigatorHolder {
    Navigator navigator;
    NavigatorProvider provider;

    public NavigatorHolder(NavigatorProvider provider) {
        this.provider = provider;
    }
}
