/*
 * Builds the battery range card and acts as the view for its presenter. The constructor inflates
 * the layout, looks up the header, gauge and button views, and has the presenter injected. It then
 * registers this block as the view of the presenter and of the presenter's summary, battery-info
 * and event-logger helpers, so all four write back into it. Attaching to the window calls
 * initialize(), which loads the country config and pushes the first update. Detaching calls
 * detach(). Button clicks come back through infoBlockButtonClicked, which either logs the
 * charging-station action or opens a call dialog for roadside assistance.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;
import com.gm.gemini.plugin_common_resources.ui.view.LabeledLinearGauge;

/**
 * InfoBlock for viewing the battery range and charge.
 */
public final class BatteryRangeInfoBlock extends InfoBlock
    implements InfoBlockButtonClickListener, RangeInfoBlockView,
    BatteryRangePresenter.BatteryRangeView {

  // References to content view components
  private final InfoBlockTwoLineHeader headerView;
  /**
   * The gauge draws the charge fill together with the left and right labels that the presenter
   * sets.
   */
  private final LabeledLinearGauge linearGauge;
  /**
   * Holds at most one button at a time, because showButtons clears the container before adding its
   * single id.
   */
  private final VerticalInfoBlockButtons buttons;

  /**
   * Stays null until the inject call in the constructor runs, so nothing in the constructor may
   * use it before that call.
   */
  BatteryRangePresenter presenter; // injected in the constructor

  /**
   * Constructor.
   * @param context the context
   */
  public BatteryRangeInfoBlock(Context context) {
    // Delegates to the private constructor. The byte argument is not read there.
    this(context, (byte) 0);
  }

  private BatteryRangeInfoBlock(Context context, byte unused) {
    // Passes null attributes, so the block is configured only in code and never from XML
    // attributes.
    super(context, null);
    // Set orientation
    setOrientation(InfoBlock.VERTICAL);
    setFocusable(true);

    // Inflates the XML for the VerticalInfoBlock
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflates into this block as the root, so the findViewById lookups below only work after this
    // call.
    inflater.inflate(R.layout.battery_range_infoblock, this);

    // Hooks up the view objects into the layout
    headerView = (InfoBlockTwoLineHeader) findViewById(R.id.battery_range_header);
    linearGauge = (LabeledLinearGauge) findViewById(R.id.linear_gauge);
    buttons = (VerticalInfoBlockButtons) findViewById(R.id.info_block_button);

    // Dynamic text
    setDynamicText(R.string.vehicle_status_label_battery_range_data);

    // inject the presenter
    VehicleStatusCardPlugin.component.inject(this);

    // set the view
    presenter.view = this;

    // set the summary & info block views
    presenter.rangeSummary.view = this;
    // All four presenter parts share this one block as their view, so each of their callbacks ends
    // up in the methods below.
    presenter.batteryInfo.view = this;
    presenter.eventLogger.view = this;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Runs each time the block is attached, which means countryConfig is read again and update()
    // runs again.
    presenter.initialize();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Pairs with the attach() that initialize() performs on the presenter.
    presenter.detach();
  }

  @Override
  public void setDynamicText(String dynamicText) {
    headerView.setHeaderBottomText(dynamicText);
  }

  @Override
  public void setIconBackgroundColorRes(int colorResId) {
    headerView.setIconBackgroundColorRes(colorResId);
  }

  @Override
  public void setIconForegroundColorRes(int colorResId) {
    headerView.setIconForegroundColorRes(colorResId);
  }

  @Override
  public void setDynamicText(int resId) {
    headerView.setHeaderBottomTextRes(resId);
  }

  @Override
  public void setLinearGaugeLeftText(String text) {
    linearGauge.setLeftText(text);
  }

  @Override
  public void setLinearGaugeRightText(String text) {
    linearGauge.setRightText(text);
  }

  @Override
  public void setLinearGaugeFillPercent(float percent) {
    // The second argument is true when the reader holds no EV_BATTERY_LEVEL value, and false once
    // a level exists.
    linearGauge.setFillPercent(percent,
        !presenter.batteryData.reader.hasValue(DiagnosticsElementKey.EV_BATTERY_LEVEL));
  }

  @Override
  public void setLinearGaugeColorRes(int colorResId) {
    linearGauge.setLinearGaugeColorResource(colorResId);
  }

  @Override
  public void setLinearGaugeContentDescription(String contentDescription) {
    linearGauge.setContentDescription(contentDescription);
  }

  @Override
  public void updateChargingStationButton() {
    // Only BEV vehicles get the charging-station button. For any other vehicle the button
    // container is left as it was.
    if (presenter.roadsideAssistance.isBev()) {
      presenter.showButton(R.string.vehicle_status_label_find_charging_station);
    }
  }

  @Override
  public void hideButtons() {
    buttons.setVisibility(VerticalInfoBlockButtons.GONE);
  }

  @Override
  public VehicleAlertList.AlertType getCriticalDiagnosticType() {
    return VehicleAlertList.AlertType.BATTERY;
  }

  @Override
  public void infoBlockButtonClicked(final int resId) {
    // Any other id is handled as the roadside call. If countryConfig is still null, for example
    // before the first attach, the click does nothing.
    if (resId == R.string.vehicle_status_label_find_charging_station) {
      presenter.eventLogger.findChargingStation();
    } else if (presenter.countryConfig != null) {
      String phoneNumber = presenter.countryConfig.roadside_assistance_phone;
      // Both device checks must pass for the call dialog. Otherwise the disabled dialog shows the
      // same number instead.
      if (presenter.featureFlags.hasTelephony() && presenter.featureFlags.isCallEnabled()) {
        presenter.view.showCallDialog(phoneNumber);
      } else {
        presenter.view.showCallDisabledDialog(phoneNumber);
      }
    }
  }

  @Override
  public void showButtons(final int findChargingStation) {
    // Clearing the container first replaces the existing button. Whatever id arrives is shown,
    // including the roadside-assistance id that the presenter passes in its RED case.
    buttons.clearButtons();
    buttons.addButtons(this, new int[]{findChargingStation});
    buttons.setVisibility(View.VISIBLE);
  }

  @Override
  public void showCallDisabledDialog(String phoneNumber) {
    final Context context = getContext();
    final String msg = context.getString(R.string.global_dialog_not_call_enabled,
        phoneNumber);
    final String msgOK = context.getString(R.string.global_dialog_ok);
    Dialogs.createPositiveDialog(context, msg, msgOK).show();
  }

  @Override
  public void showCallDialog(final String phoneNumber) {
    // The listener captures phoneNumber and places the call only when the confirm dialog invokes
    // it.
    DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        presenter.phoneCaller.callNumber(phoneNumber);
      }
    };
    Dialogs.showConfirmDialog(getContext(), confirmListener);
  }
}
