/*
 * Mutable holder for one label string, which is null until set.
 */
package unnamed;

public final class LabelHolder {
    public String value;
}
