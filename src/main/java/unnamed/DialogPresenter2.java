/*
 * Holds a ResourceUtil and a view contract for showing a dialog message, plus a title as text or
 * as a resource id.
 */
package unnamed;

public final class DialogPresenter2 {
  public final ResourceUtil resources;
  public DialogView view;

  public DialogPresenter2(ResourceUtil resources) {
    this.resources = resources;
  }

  public interface DialogView {
    void showMessage(String message);

    void showTitle(String title);

    void showTitleResId(int titleResId);
  }
}
