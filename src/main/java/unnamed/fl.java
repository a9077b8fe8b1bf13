package unnamed;

/**
 * A pair of values (the support library's Pair) with its fields under their short names: a is
 * first, b is second.
 */
public class fl<F, S> extends android.support.v4.util.Pair<F, S> {
    public final F a;
    public final S b;

    public fl(F first, S second) {
        super(first, second);
        this.a = first;
        this.b = second;
    }
}
