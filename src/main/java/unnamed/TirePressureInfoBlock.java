/*
 * Android view for the tire-pressure info block: a vertical layout with a two-line header and a
 * tire-content area, and each TirePressureView call is forwarded to one of these two children. The
 * presenter is injected and wired to this view during construction. It is started on window
 * attach, and on detach it is detached and its cached summary and detail are cleared.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;
import com.gm.plugin.vehicle_status.ui.view.TirePressureContent;

public final class TirePressureInfoBlock extends InfoBlock implements InfoBlockView, TirePressurePresenter.TirePressureView {

  TirePressurePresenter presenter;

  private InfoBlockTwoLineHeader headerView;
  private TirePressureContent contentView;

  public TirePressureInfoBlock(Context context) {
    // Delegates to the private constructor; its byte argument is not used.
    this(context, (byte) 0);
  }

  private TirePressureInfoBlock(Context context, byte ignored) {
    super(context, null);
    setOrientation(LinearLayout.VERTICAL);
    setFocusable(true);
    // Inflating into this must come before the lookups below, since findViewById finds children
    // only after they are added.
    LayoutInflater.from(context).inflate(R.layout.tire_pressure_infoblock, this);
    setId(R.id.tirePressureInfoBlockId);

    int padding = getResources().getDimensionPixelSize(R.dimen.info_block_padding);
    setPadding(padding, padding, padding, padding);

    headerView = (InfoBlockTwoLineHeader) findViewById(R.id.tire_pressure_header);
    contentView = (TirePressureContent) findViewById(R.id.tire_pressure_content);

    // Injection must come before the presenter lines below, which would otherwise dereference an
    // unset field.
    VehicleStatusCardPlugin.component.inject(this);

    presenter.view = this;
    presenter.view.setIcon(R.drawable.icon_tires_good);
    presenter.view.setTireContentVisibility(false);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Each attach starts the presenter, which attaches it and draws at once.
    presenter.start();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    presenter.detach();
    // Clearing the cached strings drops stale text; the next update refills them only if pressure
    // data exists.
    presenter.pressureSummary = null;
    presenter.pressureDetail = null;
  }

  @Override
  public void setIcon(int res) {
    headerView.setIcon(res);
  }

  @Override
  public void setIconBackgroundColorRes(int color) {
    headerView.setIconBackgroundColorRes(color);
  }

  @Override
  public void setIconForegroundColorRes(int color) {
    headerView.setIconForegroundColorRes(color);
  }

  @Override
  public void setDynamicText(int text) {
    headerView.setHeaderBottomTextRes(text);
  }

  @Override
  public void setTirePressures(String[] pressures) {
    contentView.setTirePressures(pressures);
  }

  @Override
  public void setTireImages(int[] images) {
    contentView.setTireImages(images);
  }

  @Override
  public void setTirePressureContentDescription(String[] contentDescriptions) {
    contentView.setTirePressureContentDescription(contentDescriptions);
  }

  @Override
  public void setPlacardText(String placardText) {
    contentView.setPlacardText(placardText);
  }

  @Override
  public void setPlacardTextContentDescription(String info) {
    contentView.setPlacardTextViewContentDescription(info);
  }

  @Override
  public void setFrontLeftMargins(int top, int left) {
    // Indexes 0 to 3 are front-left, front-right, rear-left and rear-right, as the four setters
    // use them; each setter places its two values in different setMargins argument slots.
    contentView.tireViews[0].setMargins(0, top, left, 0);
  }

  @Override
  public void setFrontRightMargins(int top, int right) {
    contentView.tireViews[1].setMargins(0, 0, top, right);
  }

  @Override
  public void setRearLeftMargins(int left, int bottom) {
    contentView.tireViews[2].setMargins(left, bottom, 0, 0);
  }

  @Override
  public void setRearRightMargins(int right, int bottom) {
    contentView.tireViews[3].setMargins(right, 0, 0, bottom);
  }

  @Override
  public void setTireContentVisibility(boolean show) {
    // GONE rather than INVISIBLE, so hidden content takes no space in the vertical layout.
    contentView.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showTireContent() {
    // Shows both inner containers but leaves the outer visibility set by setTireContentVisibility
    // unchanged.
    contentView.tireImageContainer.setVisibility(View.VISIBLE);
    contentView.tirePressureContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public VehicleAlertList.AlertType getCriticalDiagnosticType() {
    return VehicleAlertList.AlertType.TIRE_PRESSURE;
  }
}
