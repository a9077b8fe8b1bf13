/*
 * Base for presenters that redraw from diagnostics: subclasses supply update(), and both event
 * handlers below funnel into it.
 */
package unnamed;

import com.gm.gemini.model.CommandDetails;
import com.gm.gemini.model.VehicleCommand;

public abstract class DiagnosticPresenter extends Presenter
{

    public DiagnosticPresenter(EventBus eventBus)
    {
        super(eventBus);
    }

    public abstract void update();

    public void onEventMainThread(DiagnosticsRequest event)
    {
        update();
    }

    /**
     * Only a record whose details carry the diagnostics vehicle command triggers a redraw; a
     * record without details, or with any other command, is ignored.
     */
    public void onEventMainThread(LocationRecord locationRecord)
    {
        if (locationRecord.details != null)
        {
            CommandDetails request = locationRecord.details;
            if (request.vehicleCommand != null && request.vehicleCommand == VehicleCommand.diagnostics)
            {
                update();
            }
        }
    }

}
