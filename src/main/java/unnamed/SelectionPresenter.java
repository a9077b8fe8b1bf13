/*
 * Holds the navigator, formatter and status dependencies as public fields, with a view contract
 * for showing an option header and selecting a position.
 */
package unnamed;

public final class SelectionPresenter {
  public SmartDriverNavigator selectionState;
  public DiagnosticsFormatter formatter;
  public DiscountStatusResolver dataStore;
  public SelectionView view;

  public SelectionPresenter(SmartDriverNavigator selectionState, DiagnosticsFormatter formatter,
      DiscountStatusResolver dataStore) {
    this.selectionState = selectionState;
    this.formatter = formatter;
    this.dataStore = dataStore;
  }

  public interface SelectionView {
    void showOption(String header);

    void selectOption(int position);
  }
}
