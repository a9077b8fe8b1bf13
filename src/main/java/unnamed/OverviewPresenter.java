/*
 * Holds resources, a navigator and the enrollment checker, and declares the view contract for an
 * overview screen of titles, subtitles and a pager of EnrollmentPage items. view is a public field
 * set from outside.
 */
package unnamed;

import java.util.List;

public final class OverviewPresenter {
  public final ResourceUtil resources;
  public final Navigator navigator;
  public final EnrollmentUtils optInChecker;
  public OverviewView view;

  public OverviewPresenter(ResourceUtil resources, Navigator navigator,
      EnrollmentUtils optInChecker) {
    this.resources = resources;
    this.navigator = navigator;
    this.optInChecker = optInChecker;
  }

  public interface OverviewView {
    void showTitle(String title);

    void setDescriptionSubTitle(String title);

    void setInfoBlockSubTitle(String title);

    void setViewPagerOffscreenPageLimit(int size);

    void showOverview();

    void showItems(List<EnrollmentPage> props);
  }

}
