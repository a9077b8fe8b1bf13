/*
 * Fetches a vehicle's support contacts, stores each one on the vehicle, then finishes through the
 * shared success path and posts a success StatusHolder. Each received record is wrapped in an
 * anonymous SupportContact whose name, type and value read from that record and whose created and
 * updated times are null. onError and onFailure run the inherited handling first and then post a
 * failure StatusHolder, so listeners get a status on each of these three paths.
 */
package unnamed;

import com.gm.gemini.model.SupportContact;
import com.gm.gemini.model.VehicleCommand;
import com.gm.onstar.sdk.enums.SupportContactType;
import com.gm.onstar.sdk.response.RequestStatus;

import java.util.ArrayList;
import java.util.List;

public final class GetSupportContactsCommand extends BaseVehicleCommand
                                             implements SupportContactsCallback
{

    @Override
    public final void onSuccess(Object response) {
        final SupportContactsResponse resp = (SupportContactsResponse) response;
        // A missing body or contact array leaves this list empty; the command still goes on to
        // report success.
        final List supportContacts = new ArrayList();
        final SupportContactsResponse.SupportContactsBody body = resp.supportContacts;
        if (body != null && body.supportContact != null) {
            for (SupportContactsResponse.SupportContactRecord record : body.supportContact) {
                supportContacts.add(new SupportContact() {
                    public final SupportContactType getName() { return record.name; }
                    public final String getType() { return record.type; }
                    public final String getValue() { return record.value; }
                    public final Long getCreated() { return null; }
                    public final Long getUpdated() { return null; }
                });
            }
        }
        for (SupportContact contact : (List<SupportContact>) supportContacts) {
            // Contacts are applied before super.onSuccess, so they are already on the vehicle when
            // the completed record and StatusHolder are posted.
            context.getVehicleBridge().applySupportContact(contact, getVehicle());
        }
        super.onSuccess(resp);
        context.getEventBus().post(new CommandWrappers.StatusHolder(RequestStatus.success));
    }

    public GetSupportContactsCommand(final CommandContext2 commandContext)
    {
        super(commandContext);
    }

    @Override
    protected final CommandRequest2 createRequest(boolean complete)
    {
        return new SupportContactsRecord(this.request.getId(), complete);
    }

    @Override
    protected final void sendRequest(String vin)
    {
        final CallbackRemoteApi remoteApi = context.getServiceForVin(vin);
        // subscribe routes the reply back to onSuccess on the retry handler's scheduler.
        subscribe(remoteApi.requestSupportContactsRx(this.vin));
    }

    @Override
    protected final VehicleCommand getCommandType()
    {
        return VehicleCommand.getSupportContacts;
    }

    @Override
    public final void onFailure(final OptInResponse response)
    {
        super.onFailure(response);
        context.getEventBus().post(new CommandWrappers.StatusHolder(RequestStatus.failure));
    }

    @Override
    public final void onError(final ErrorResponse response)
    {
        super.onError(response);
        context.getEventBus().post(new CommandWrappers.StatusHolder(RequestStatus.failure));
    }

    @Override
    protected final String reportFailure()
    {
        return VehicleCommand.getSupportContacts.name();
    }

}
