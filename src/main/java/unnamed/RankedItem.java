/*
 * Item ordered by its private rank alone, ascending; label, sortOrder and value play no part in
 * comparisons, so rank 2 sorts before rank 5.
 */
package unnamed;

public final class RankedItem implements Comparable {
    private final int rank;
    public String label;
    public final int sortOrder;
    public String value;

    @Override
    public final int compareTo(Object obj) {
        // The argument is cast, so comparing with anything other than a RankedItem throws
        // ClassCastException.
        return compareRank((RankedItem) obj);
    }

    public RankedItem(int rank, int sortOrder, String value) {
        this.rank = rank;
        this.sortOrder = sortOrder;
        this.value = value;
    }

    public final int compareRank(RankedItem other) {
        return this.rank - other.rank;
    }
}
