/*
 * Declares one accessor that returns a DialogPresenter.
 */
package unnamed;

public interface SessionSource {
  DialogPresenter session();
}
