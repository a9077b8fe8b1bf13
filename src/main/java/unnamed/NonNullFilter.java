package unnamed;

final class NonNullFilter implements ItemFilter {
    final NavSearchPresenter presenter;

    NonNullFilter(NavSearchPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public boolean accept(Object item) {
        // Keeps every non-null item, so null entries never reach the results.
        return item != null;
    }
}
