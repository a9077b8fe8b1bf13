/*
 * Base class that carries one final public name string.
 */
package unnamed;

public class NamedValue {
    public final String name;

    public NamedValue(String name) {
        this.name = name;
    }
}
