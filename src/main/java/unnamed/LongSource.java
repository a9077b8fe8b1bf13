/*
 * Supplies a long value; EMPTY is one shared instance that always returns 0.
 */
package unnamed;

public interface LongSource {

    LongSource EMPTY = new LongSource() {
        @Override
        public final long value() {
            return 0L;
        }
    };

    long value();
}
