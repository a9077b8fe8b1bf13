/*
 * Holds the ResourceUtil for the program-overview screen and declares HeaderView, the callback
 * through which a header title string is set.
 */
package unnamed;

public final class IdeProgramOverviewPresenter {
    public final ResourceUtil resources;

    public IdeProgramOverviewPresenter(ResourceUtil resources) {
        this.resources = resources;
    }

    public interface HeaderView {
        void setHeaderTitle(String str);
    }
}
