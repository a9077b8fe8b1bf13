/*
 * Callback that hands a single value of type T to its receiver.
 */
package unnamed;

public interface ValueCallback2<T> {
    void accept(T value);
}
