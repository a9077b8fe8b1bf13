package unnamed;

/**
 * A pair of two values, the support library's Pair under the name the code uses: public first
 * and second, equal when both values are.
 */
public class Pair<F, S> extends android.util.Pair<F, S> {
    public Pair(F first, S second) {
        super(first, second);
    }
}
