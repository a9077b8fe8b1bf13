package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gm.gemini.core_plugins.garage.ui.fullscreen.VehicleInfoBlockHeader;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.InfoBlock;

/**
 * A garage block for one vehicle: a header describing the vehicle and a bar of buttons whose
 * clicks go to the subclass's presenter. T is the type of the screen's callbacks.
 */
public abstract class BaseVehicleInfoBlock<T> extends InfoBlock {
    private final VehicleInfoBlockHeader header;
    protected final ActionButtonBar buttons;

    public BaseVehicleInfoBlock(Context context, Vehicle vehicle) {
        super(context);
        LayoutInflater.from(context).inflate(AppResources.layout.vehicle_info_block, this);
        setOrientation(LinearLayout.VERTICAL);
        header = (VehicleInfoBlockHeader) findViewById(AppResources.id.vehicleInfoBlockHeader);
        buttons = (ActionButtonBar) findViewById(AppResources.id.buttons);
        header.setVehicle(vehicle);
    }

    protected abstract InfoBlockButtonClickListener getPresenter();

    /**
     * Replaces the buttons with the given ones, in order.
     */
    public void showButtons(VehicleInfoBlockButton... blockButtons) {
        int[] labels = new int[blockButtons.length];
        for (int i = 0; i < blockButtons.length; i++) {
            labels[i] = blockButtons[i].labelRes;
        }
        buttons.clearButtons();
        buttons.addActionButtons(getPresenter(), labels);
    }

    protected final void setVinVisibility(int visibility) {
        header.setVinVisibility(visibility);
    }

    protected final void setOnStarConnectionStatusVisibility(int visibility) {
        header.setStatusVisibility(visibility);
    }
}
