/*
 * Predicate that keeps every non-null item; the search presenter uses it to drop null results.
 */
package unnamed;

final class NonNullFilter implements ItemPredicate {
    final NavSearchPresenter presenter;

    NonNullFilter(NavSearchPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public boolean apply(Object item) {
        return item != null;
    }
}
