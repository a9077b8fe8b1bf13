/*
 * Info block for a vehicle shown in unconnected mode. The constructor injects a presenter, binds
 * it to this block and the vehicle, then picks the buttons and the OnStar status from the
 * vehicle's capabilities. Button taps go to that presenter through getPresenter, and
 * GarageFragment sets the presenter's listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.gm.gemini.model.Vehicle;

public final class UnconnectedVehicleInfoBlock extends BaseVehicleInfoBlock<UnconnectedVehicleInfoBlock.UnconnectedVehicleInfoBlockView> implements UnconnectedVehicleInfoBlockPresenter.UnconnectedVehicleInfoBlockPresenter_View {

    UnconnectedVehicleInfoBlockPresenter presenter;

    public UnconnectedVehicleInfoBlock(Context context, Vehicle vehicle) {
        super(context, vehicle);
        // The presenter must be injected before the lines below, which configure the block through
        // it.
        GarageComponentHolder.component.inject(this);
        UnconnectedVehicleInfoBlockPresenter blockPresenter = this.presenter;
        blockPresenter.view = this;
        blockPresenter.vehicle = vehicle;
        // A legacy-eligible vehicle gets GET_CONNECTED, SELECT and EDIT; any other vehicle gets
        // EDIT and SELECT. No DELETE button is offered in this mode.
        if (blockPresenter.vehicleStore.isLegacyEligible(blockPresenter.vehicle)) {
            blockPresenter.view.showButtons(VehicleInfoBlockButton.GET_CONNECTED, VehicleInfoBlockButton.SELECT,
                    VehicleInfoBlockButton.EDIT);
        } else {
            blockPresenter.view.showButtons(VehicleInfoBlockButton.EDIT, VehicleInfoBlockButton.SELECT);
        }
        // The OnStar status is hidden only when the vehicle is neither legacy-eligible nor has
        // supported commands; either condition alone shows it.
        if (!blockPresenter.vehicleStore.isLegacyEligible(blockPresenter.vehicle)
                && !blockPresenter.vehicleStore.hasSupportedCommands(blockPresenter.vehicle)) {
            blockPresenter.view.hideOnStarStatus();
        } else {
            blockPresenter.view.showOnStarStatus();
        }
    }

    @Override
    protected final InfoBlockButtonClickListener getPresenter() {
        return presenter;
    }

    @Override
    public final void showOnStarStatus() {
        setOnStarConnectionStatusVisibility(View.VISIBLE);
    }

    @Override
    public final void hideOnStarStatus() {
        setOnStarConnectionStatusVisibility(View.GONE);
    }

    /**
     * Callbacks GaragePresenter implements for this block; unlike VehicleInfoBlockView, it has no
     * selection callback.
     */
    public interface UnconnectedVehicleInfoBlockView {

        void onInfoBlockDeleted(Vehicle vehicle);

        void onGetConnectedClicked();

        void onEditClicked(Vehicle vehicle);

    }

}
