/*
 * Holds a Navigator and a view listener whose onNavigate takes an int destination; it adds no
 * behaviour beyond storing them.
 */
package unnamed;

public final class NavigationPresenter {
   public NavigationPresenter.NavigationView listener;
   public final Navigator resources;

   public NavigationPresenter(Navigator resources) {
      this.resources = resources;
   }

   public interface NavigationView {
      void onNavigate(int destination);
   }
}
