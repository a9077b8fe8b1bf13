package unnamed;

/**
 * Pair under a second name; the same class as Pair.
 */
public class Pair2<F, S> extends Pair<F, S> {
    public Pair2(F first, S second) {
        super(first, second);
    }
}
