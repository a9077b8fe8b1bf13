/*
 * Supplies a Navigator and has a release callback.
 */
package unnamed;

public interface NavigatorProvider {
    Navigator getNavigator();

    void release();
}
