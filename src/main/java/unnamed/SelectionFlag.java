/*
 * Mutable selection marker that starts unselected.
 */
package unnamed;

public final class SelectionFlag {
    public boolean selected = false;
}
