/*
 * Decides which assist blocks the view shows and how calls are placed. refresh queries
 * AssistAvailability and the title builder and calls the matching show or hide methods. dial
 * chooses between a confirm dialog and an informational dialog from the device state, and
 * placeCall finishes a confirmed call. The view field must be set before refresh, dial or
 * placeCall, since each of them dereferences it.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

import java.util.List;

public final class AssistPresenter {
  public View2 view;

  private final AssistAvailability dashboardState;

  final VehicleInfo featureFlags;

  private final AssistanceTitleBuilder phoneProvider;

  final VinUrlBuilder bannerProvider;

  private final DeviceInfo entitlements;

  /**
   * Read once, in the constructor, from getVehicleConfig; it may be null, so the call methods
   * check it before reading phone numbers.
   */
  final CountryConfigUtil.Config config;

  final ResourceUtil resourceUtil;

  final Navigator router;

  public AssistPresenter(final DeviceInfo entitlements, final ResourceUtil resourceUtil,
                         final CountryConfigUtil countryConfigUtil,
                          final VehicleInfo featureFlags,
                          final AssistanceTitleBuilder phoneProvider,
                          final AssistAvailability dashboardState,
                          final VinUrlBuilder bannerProvider,
                          final Navigator router) {
    this.entitlements = entitlements;
    this.resourceUtil = resourceUtil;
    this.config = countryConfigUtil.getVehicleConfig();
    this.featureFlags = featureFlags;
    this.phoneProvider = phoneProvider;
    this.dashboardState = dashboardState;
    this.bannerProvider = bannerProvider;
    this.router = router;
  }

  /**
   * The roadside and OnStar blocks are always either shown or hidden. The EV block is shown only
   * when the EV rule has a phone and the name resource id is not -1, and the brand block only when
   * availability allows it and the brand title is non-null; refresh never hides these two.
   */
  public final void refresh() {
    if (dashboardState.isRoadsideAvailable()) {
      view.showRoadsideAssistance();
    } else {
      view.hideRoadsideAssistance();
    }

    if (dashboardState.isOnStarAdvisorAvailable()) {
      view.showOnStarAdvisor();
    } else {
      view.hideOnStarAdvisor();
    }

    if (dashboardState.evRule.hasPhone()) {
      final int stringId = this.featureFlags.getNameResourceId();
      if (stringId != -1) {
        view.showEvAdvisor(stringId);
      }
    }

    if (dashboardState.isBrandAdvisorAvailable()) {
      final int icon_phone_info = AppResources3.drawable.icon_phone_info;
      final String brandSpecific = this.phoneProvider.buildBrandSpecificTitle();
      final AssistanceBulletList bullets = new AssistanceBulletList(this.phoneProvider);

      if (brandSpecific != null) {
        view.showBrandAdvisor(icon_phone_info, brandSpecific, bullets);
      }
    }
  }

  /**
   * Example: telephony plus a network connection leads to confirmCall; lacking either one leads to
   * showCallDialog with the same number.
   */
  final void dial(final String phoneNumber) {
    // Ask for confirmation only when the device is able to place the call
    if (this.entitlements.hasTelephony() && this.entitlements.isNetworkConnected()) {
      view.confirmCall(phoneNumber);
    } else {
      view.showCallDialog(phoneNumber);
    }
  }

  /**
   * A null config means no dialog at all; the number passed on is not checked for emptiness here.
   */
  public final void callRoadsideAssistance() {
    if (this.config != null) {
      dial(this.config.roadside_assistance_phone);
    }
  }

  public final void callOnStarAdvisor() {
    if (this.config != null) {
      dial(this.config.onstar_advisor_pay_phone);
    }
  }

  /**
   * Called from the confirm dialog's OK button; the view hands the number to its IntentLauncher.
   */
  public final void placeCall(final String phoneNumber) {
    view.callNumber(phoneNumber);
  }

  public interface View2 {
    void confirmCall(String phoneNumber);

    void showCallDialog(String phoneNumber);

    void callNumber(String phoneNumber);

    void showEvAdvisor(int stringId);

    void showBrandAdvisor(int icon, String headerText, List<String> bullets);

    void showRoadsideAssistance();

    void hideRoadsideAssistance();

    void showOnStarAdvisor();

    void hideOnStarAdvisor();
  }
}
