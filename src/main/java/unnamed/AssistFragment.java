/*
 * Full-screen assistance screen that shows or hides the roadside, OnStar, EV and brand advisor
 * blocks and turns button presses into calls or a request page. onViewCreated looks up the four
 * blocks; onActivityCreated injects the presenter and dialer, sets itself as the presenter's view
 * and calls refresh, which drives the show and hide methods here. A call goes from a block
 * callback through AssistPresenter.dial, which picks a confirm dialog or a not-call-enabled
 * dialog, and a confirmed call returns through placeCall to callNumber and the dialer. Injection
 * needs AssistDashboardPlugin.component to be set already.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.plugin.assist.ui.fullscreen.BrandAdvisorInfoBlock;
import com.gm.plugin.assist.ui.fullscreen.BrandAdvisorInfoBlockButtonListener;
import com.gm.plugin.assist.ui.fullscreen.EvAdvisorInfoBlock;
import com.gm.plugin.assist.ui.fullscreen.EvAdvisorInfoBlockButtonListener;
import com.gm.plugin.assist.ui.fullscreen.OnStarAdvisorCardInfoBlock;
import com.gm.plugin.assist.ui.fullscreen.OnStarAdvisorCardInfoBlockButtonListener;
import com.gm.plugin.assist.ui.fullscreen.RoadsideAssistInfoBlock;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.List;

public final class AssistFragment extends Fragment implements AssistFragmentCallback,
    AssistPresenter.View2 {
  IntentLauncher dialer;

  /**
   * Gets this fragment as its view in onActivityCreated; refresh and dial call back into that
   * view, so they need the assignment first.
   */
  AssistPresenter presenter;

  /**
   * Set in onViewCreated; the show and hide methods dereference these fields, so they must run
   * after view creation.
   */
  private RoadsideAssistInfoBlock roadsideInfoBlock;

  private OnStarAdvisorCardInfoBlock onStarInfoBlock;

  private EvAdvisorInfoBlock evInfoBlock;

  private BrandAdvisorInfoBlock brandInfoBlock;

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AnalyticsHolder.track(R.string.analytics_screen_view_assistance);
  }

  @Override
  public final View onCreateView(final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_assist, container, false);
  }

  @Override
  public final void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    this.roadsideInfoBlock = (RoadsideAssistInfoBlock) view.findViewById(R.id.roadsideAssistanceInfoBlock);
    this.onStarInfoBlock = (OnStarAdvisorCardInfoBlock) view.findViewById(R.id.onstarAdvisorInfoBlock);
    this.evInfoBlock = (EvAdvisorInfoBlock) view.findViewById(R.id.evAdvisorInfoBlock);
    this.brandInfoBlock = (BrandAdvisorInfoBlock) view.findViewById(R.id.brandInfoBlock);
  }

  /**
   * Runs after onViewCreated, so the block fields are set when refresh calls the show methods;
   * view is assigned after injection because injection replaces presenter with a new instance.
   */
  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    AssistDashboardPlugin.component.injectFragment(this);
    presenter.view = this;
    presenter.refresh();
  }

  /**
   * Used by dial when the device lacks telephony or a network; it only informs, showing the number
   * in its message and a single OK button.
   */
  @Override
  public final void showCallDialog(final String phoneNumber) {
    final String message = getString(R.string.global_dialog_not_call_enabled, phoneNumber);
    final AlertDialog dialog = Dialogs.createPositiveDialog(
        getActivity(),
        message,
        getString(R.string.global_dialog_ok));
    dialog.show();
  }

  /**
   * Shown when dial finds telephony and a network: OK calls presenter.placeCall, which comes back
   * to callNumber; Cancel has no listener, so the dialog just closes and nothing is dialled.
   */
  @Override
  public final void confirmCall(final String phoneNumber) {
    final DialogInterface.OnClickListener positive = new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(final DialogInterface dialog, final int which) {
        AssistFragment.this.presenter.placeCall(phoneNumber);
      }
    };

    new AlertDialog.Builder(getActivity())
        .setTitle(R.string.dial_confirm_label_title)
        .setMessage(R.string.dial_confirm_label_description)
        .setPositiveButton(R.string.global_dialog_ok, positive)
        .setNegativeButton(R.string.global_dialog_cancel, null)
        .show();
  }

  @Override
  public final void callNumber(final String phoneNumber) {
    this.dialer.callNumber(phoneNumber);
  }

  /**
   * The button list is built from availability. Example: call available and request not gives
   * {BUTTON_CALL}; both give {BUTTON_CALL, BUTTON_REQUEST} in that order; neither gives an empty
   * array, and the block is still made visible.
   */
  @Override
  public final void showRoadsideAssistance() {

    this.roadsideInfoBlock.setAssistFragmentCallback(this);
    final RoadsideAssistInfoBlock infoBlock = this.roadsideInfoBlock;
    final RoadsideAssistPresenter roadsidePresenter = infoBlock.presenter;

    // Collect the roadside buttons that are available for this vehicle
    final ArrayList<Integer> buttons = new ArrayList<>();
    if (roadsidePresenter.availability.isRoadsideCallAvailable()) {
      buttons.add(RoadsideAssistPresenter.BUTTON_CALL);
    }

    if (roadsidePresenter.availability.isRoadsideRequestAvailable()) {
      buttons.add(RoadsideAssistPresenter.BUTTON_REQUEST);
    }

    final int[] buttonsArray = Ints.toArray(buttons);
    infoBlock.addActionButtons(infoBlock.presenter, buttonsArray);


    this.roadsideInfoBlock.setVisibility(View.VISIBLE);
  }

  @Override
  public final void hideRoadsideAssistance() {
    this.roadsideInfoBlock.setVisibility(View.GONE);
  }

  /**
   * Adds the call-advisor button, then the messenger actions only when the messenger launcher
   * reports eligibility, and finally shows the block.
   */
  @Override
  public final void showOnStarAdvisor() {
    this.onStarInfoBlock.setAssistFragmentCallback(this);
    final OnStarAdvisorCardInfoBlock infoBlock = this.onStarInfoBlock;
    infoBlock.addActionButtons(new OnStarAdvisorCardInfoBlockButtonListener(infoBlock),
        R.string.global_label_call_advisor);

    final OnStarAdvisorPresenter onStarPresenter = infoBlock.presenter;
    if (onStarPresenter.messengerLauncher.isEligible()) {
      onStarPresenter.view.showOnStarAdvisorActions();
    }

    this.onStarInfoBlock.setVisibility(View.VISIBLE);
  }

  @Override
  public final void hideOnStarAdvisor() {
    this.onStarInfoBlock.setVisibility(View.GONE);
  }

  /**
   * The text of stringResourceId becomes the single format argument of the header, the description
   * and the call-button label; the two bullets use fixed strings.
   */
  @Override
  public final void showEvAdvisor(final int stringResourceId) {
    this.evInfoBlock.setAssistFragmentCallback(this);
    final EvAdvisorInfoBlock infoBlock = this.evInfoBlock;
    final String vehicleType = infoBlock.getLocalizedString(stringResourceId, new String[0]);

    infoBlock.setHeaderText(infoBlock.getLocalizedString(
        R.string.assistance_vehicle_specific_title, new String[]{vehicleType}));

    infoBlock.setHeaderIcon(R.drawable.icon_phone_number);

    infoBlock.setHeaderDescription(infoBlock.getLocalizedString(
        R.string.assistance_vehicle_specific_description, new String[]{vehicleType}));

    infoBlock.addBulletText(infoBlock
        .getLocalizedString(R.string.assistance_vehicle_specific_bullet_1, new String[0]));

    infoBlock.addBulletText(infoBlock
        .getLocalizedString(R.string.assistance_vehicle_specific_bullet_2, new String[0]));

    final String evVehicleType = infoBlock.getLocalizedString(stringResourceId, new String[0]);

    infoBlock.addActionButtonsByLabel(new EvAdvisorInfoBlockButtonListener(infoBlock),
        new String[]{infoBlock.getLocalizedString(R.string.global_label_call_advisor,
            new String[]{evVehicleType})});

    this.evInfoBlock.setVisibility(View.VISIBLE);
  }

  /**
   * Adds one bullet line per list entry, in order, and none for an empty list; the messenger
   * label, with the vehicle brands put into its format string, reaches the view only when the
   * launcher is eligible.
   */
  @Override
  public final void showBrandAdvisor(final int iconId,
      final String headerText,
      final List<String> bullets) {
    this.brandInfoBlock.setAssistFragmentCallback(this);
    final BrandAdvisorInfoBlock infoBlock = this.brandInfoBlock;

    infoBlock.setHeaderText(headerText);
    infoBlock.setHeaderIcon(iconId);

    for (final String bullet : bullets) {
      infoBlock.addBulletText(bullet);
    }

    infoBlock.addActionButtonsByLabel(new BrandAdvisorInfoBlockButtonListener(infoBlock),
        infoBlock.context2.getString(
            R.string.global_label_call_advisor));

    final BrandAdvisorPresenter brandPresenter = infoBlock.presenter;
    if (brandPresenter.messengerLauncher.isEligible()) {
      final String vehicleBrands = brandPresenter.getVehicleBrands();
      final String messengerLabel = brandPresenter.resourceUtil
          .getString(R.string.facebook_messenger_button_vehicle_brands, new String[]{vehicleBrands});

      brandPresenter.view.showBrandAdvisorActions(messengerLabel);
    }

    this.brandInfoBlock.setVisibility(View.VISIBLE);
  }

  /**
   * Dials the phone from VehicleInfo; when StringUtils.isEmpty reports it empty, nothing happens
   * and no dialog appears.
   */
  @Override
  public final void callMainNumber() {
    final AssistPresenter presenter = this.presenter;
    final String mainNumber = presenter.featureFlags.getPhone();
    if (!StringUtils.isEmpty(mainNumber)) {
      presenter.dial(mainNumber);
    }
  }

  @Override
  public final void callOnStarAdvisor() {
    this.presenter.callOnStarAdvisor();
  }

  /**
   * Needs both a vehicle config and a non-empty CAC number; if either is missing, the call is
   * skipped without any message.
   */
  @Override
  public final void callCacAssistance() {
    final AssistPresenter presenter = this.presenter;
    if (presenter.config != null) {
      final String cacAssistancePhone = presenter.config.cac_assistance_phone;
      if (!StringUtils.isEmpty(cacAssistancePhone)) {
        presenter.dial(cacAssistancePhone);
      }
    }
  }

  @Override
  public final void callRoadsideAssistance() {
    this.presenter.callRoadsideAssistance();
  }

  /**
   * A null URL from the builder means no navigation. Otherwise the URL and title go into
   * UriLoadFragment arguments, the analytics key is added, and the route registered by
   * AssistDashboardPlugin opens that fragment.
   */
  @Override
  public final void requestRoadsideAssistance() {
    final AssistPresenter presenter = this.presenter;
    final String url = presenter.bannerProvider.buildUrl();
    if (url != null) {
      // Opens the request page in a web view with the roadside banner title
      final Bundle bundle = UriLoadFragment.newArguments(url,
          presenter.resourceUtil.getString(R.string.roadside_banner_title));
      bundle.putInt("analyticsKeyId", R.string.analytics_screen_view_roadside);
      presenter.router.navigateTo("assistance/showRequestAssistance", bundle);
    }
  }
}
