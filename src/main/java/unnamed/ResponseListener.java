package unnamed;

/**
 * A single-method callback that receives a Binding, so a lambda can implement it.
 */
public interface ResponseListener {
    void handle(Binding binding);
}
