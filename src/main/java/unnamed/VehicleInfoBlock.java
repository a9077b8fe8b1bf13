/*
 * Info block for a vehicle shown in connected mode. The constructor injects a presenter, binds it
 * to this block and the vehicle, shows the VIN only when it has 17 characters, and picks the
 * OnStar status and buttons from legacy eligibility. GarageFragment then calls setCallbacks, which
 * sets the presenter's listener and colours the delete label.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.gm.gemini.model.Vehicle;

public final class VehicleInfoBlock extends BaseVehicleInfoBlock<VehicleInfoBlock.VehicleInfoBlockView> implements VehicleInfoBlockPresenter.VehicleInfoBlockPresenter_View {

    VehicleInfoBlockPresenter presenter;

    /**
     * Colour of the delete button label. GarageFragment changes it for a single-vehicle garage,
     * and it has effect only if set before setCallbacks.
     */
    int titleColor = AppResources.color.bright_red;

    public VehicleInfoBlock(Context context, Vehicle vehicle) {
        super(context, vehicle);
        // The presenter must be injected before the configuration below, which goes through it.
        GarageComponentHolder.component.inject(this);
        VehicleInfoBlockPresenter blockPresenter = this.presenter;
        blockPresenter.view = this;
        blockPresenter.vehicle = vehicle;
        String vinProtected = blockPresenter.vehicle.getVinProtected();
        // The VIN row shows only for a non-null 17-character value; for example, a 16-character or
        // null value hides it.
        if (vinProtected != null && vinProtected.length() == 17) {
            blockPresenter.view.showVin();
        } else {
            blockPresenter.view.hideVin();
        }
        // Legacy eligibility decides both the OnStar status and, below, whether GET_CONNECTED is
        // offered.
        if (blockPresenter.vehicleStore.isLegacyEligible(blockPresenter.vehicle)) {
            blockPresenter.view.showOnStarStatus();
        } else {
            blockPresenter.view.hideOnStarStatus();
        }
        // Every connected block gets SELECT, EDIT and DELETE; legacy-eligible vehicles also get
        // GET_CONNECTED first.
        if (blockPresenter.vehicleStore.isLegacyEligible(blockPresenter.vehicle)) {
            blockPresenter.view.showButtons(VehicleInfoBlockButton.GET_CONNECTED, VehicleInfoBlockButton.SELECT,
                    VehicleInfoBlockButton.EDIT, VehicleInfoBlockButton.DELETE);
        } else {
            blockPresenter.view.showButtons(VehicleInfoBlockButton.SELECT, VehicleInfoBlockButton.EDIT,
                    VehicleInfoBlockButton.DELETE);
        }
    }

    @Override
    public final void showVin() {
        setVinVisibility(View.VISIBLE);
    }

    @Override
    public final void hideVin() {
        setVinVisibility(View.GONE);
    }

    @Override
    public final void showOnStarStatus() {
        setOnStarConnectionStatusVisibility(View.VISIBLE);
    }

    @Override
    public final void hideOnStarStatus() {
        setOnStarConnectionStatusVisibility(View.GONE);
    }

    public final void setCallbacks(VehicleInfoBlockView callbacks) {
        this.presenter.listener = callbacks;

        // The DELETE label is resolved to text so the buttons can be found by what they display.
        String deleteLabel = getResources().getString(VehicleInfoBlockButton.DELETE.labelRes);
        int deleteColor = this.titleColor;
        for (View view : this.buttons.findButtonsByLabel(deleteLabel)) {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // A second, case-insensitive check of the text; only TextViews are recoloured,
                // using titleColor as it is at this moment.
                if (textView.getText().toString().equalsIgnoreCase(deleteLabel)) {
                    textView.setTextColor(ContextCompat.getColor(this.buttons.context, deleteColor));
                }
            }
        }
    }

    @Override
    protected final InfoBlockButtonClickListener getPresenter() {
        return presenter;
    }

    public interface VehicleInfoBlockView {

        void onInfoBlockSelected(Vehicle vehicle);

        void onInfoBlockDeleted(Vehicle vehicle);

        void onGetConnectedClicked();

        void onEditClicked(Vehicle vehicle);

    }

}
