/*
 * Resolves four overview and legal strings once, in the constructor, and keeps them in public
 * fields for a view to show; the two program texts get titleResId as a format argument. formatDate
 * hands dates to the DiagnosticsFormatter. saveState writes programOverview under the
 * displayChildFragment key of a Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class ProgramOverviewPresenter {
  public final Navigator navigator;
  public final ResourceUtil resources;
  public final DiscountStatusResolver dataStore;
  private final DiagnosticsFormatter formatter;
  public final SmartDriverModel smartDriverState;
  public ProgramOverviewView view;
    
  /**
   * Resource id passed as the format argument to the program overview and legal strings.
   */
  public static final int titleResId = R.string.global_label_onstar;

  public String programOverviewText;
  public String ideOverviewText;
  public String programLegalText;
  public String ideLegalText;

  ProgramOverviewPresenter(ResourceUtil resources, SmartDriverModel smartDriverState,
      DiagnosticsFormatter formatter, DiscountStatusResolver dataStore, Navigator navigator) {
    this.resources = resources;
    this.smartDriverState = smartDriverState;
    this.formatter = formatter;
    this.dataStore = dataStore;
    this.navigator = navigator;

    // Strings are resolved here, not on demand, so later resource changes do not reach these
    // fields.
    programOverviewText = getString(R.string
        .smart_driver_terms_conditions_overview_smart_driver, titleResId);

    ideOverviewText = getString(
        R.string.smart_driver_terms_conditions_overview_ide);

    programLegalText = getString(R.string
        .smart_driver_terms_conditions_legal_smart_driver, titleResId);

    ideLegalText = getString(R.string
        .smart_driver_terms_conditions_legal_ide);
  }

  /**
   * A call with just an id picks this fixed-arity overload over the varargs one, as Java prefers.
   */
  private String getString(int id) {
    return resources.getString(id);
  }

  private String getString(int id, int... args) {
    return resources.getString(id, args);
  }
    
  public final String formatDate(String date) {
    return formatter.formatDate(date);
  }

  /**
   * Static, so it runs without an instance; a null Bundle is skipped.
   */
  public static void saveState(Bundle outState) {
    if (outState != null) {
      outState.putString("displayChildFragment", "programOverview");
    }
  }

  public interface ProgramOverviewView {
    void showTitle(String headline);

    void showSubtitle(String subtitle);

    void showIdeOverview(String staticContent);

    void showProgramOverview(String staticContent);

    void showProgramLegal(String staticContent);

    void showLegalText(String... texts);

    void showIdeLegal(String staticContent);

    void onBack();
  }
}
