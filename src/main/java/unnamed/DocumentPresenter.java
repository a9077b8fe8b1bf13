/*
 * Keeps the resource, formatter and status dependencies its factory passes in, plus a view
 * contract for a title, a description and a button label. view is a public field set from outside.
 */
package unnamed;

public final class DocumentPresenter {
  public final ResourceUtil resources;
  public final DiagnosticsFormatter formatter;
  public final DiscountStatusResolver dataStore;
  public DocumentView view;

  public DocumentPresenter(ResourceUtil resources, DiagnosticsFormatter formatter,
      DiscountStatusResolver dataStore) {
    this.resources = resources;
    this.formatter = formatter;
    this.dataStore = dataStore;
  }

  public interface DocumentView {
    void showTitle(String title);

    void showDescription(String description);

    void showButtonLabel(String label);
  }
}
