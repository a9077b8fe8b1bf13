/*
 * Generic filter-then-consume callback: matches tests a value, and accept receives it.
 */
package unnamed;

public interface StateUpdateCallback<T>  {
    boolean matches(T value);

    void accept(T value);
}
