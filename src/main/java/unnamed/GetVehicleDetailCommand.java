/*
 * Fetches a vehicle's detail record with dealers and carrier account included, and copies those
 * onto the locally stored vehicle. The stored vehicle is found by the digest of the response's vin
 * together with the account. Dealers lacking an address are dropped before being applied, and a
 * carrier is applied only when the response holds one. It then runs the shared success path and
 * posts an EmptyHolderB event, while onError and onFailure just defer to the parent.
 */
package unnamed;

import com.gm.gemini.model.DataDigest;
import com.gm.gemini.model.Dealer;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GetVehicleDetailCommand extends BaseVehicleCommand
                                           implements VehicleDetailCallback
{

    @Override
    public final void onSuccess(Object response) {
        Vehicle2 vehicleResponse = (Vehicle2) response;
        VehicleService vehicleService = context.getVehicleBridge();
        // The lookup uses the response's vin, not this.vin, so the vehicle updated is the one the
        // server described.
        String vinDigest = DataDigest.digest(vehicleResponse.vehicle.vin);
        Vehicle vehicle = vehicleService.getVehicle(vinDigest, account);
        // An empty dealer list skips the whole dealer block.
        if (vehicleResponse.vehicle.dealers != null && !vehicleResponse.vehicle.dealers.dealer.isEmpty()) {
            List<Vehicle2.DealerRecord> recordList = vehicleResponse.vehicle.dealers.dealer;
            ArrayList dealers = new ArrayList();
            // Example: three dealer records, one with a null address, yield two applyDealer calls.
            for (Vehicle2.DealerRecord dealerRecord : recordList) {
                DealerAdapter dealer = new DealerAdapter(dealerRecord);
                if (dealerRecord.address != null) {
                    dealers.add(dealer);
                }
            }
            Iterator it = dealers.iterator();
            while (it.hasNext()) {
                vehicleService.applyDealer((Dealer) it.next(), vehicle);
            }
        }
        final Vehicle2.WirelessCarrierRecord wirelessAcctRecord = vehicleResponse.vehicle.carrierAccount;
        WirelessCarrierAdapter wireAcct = null;
        if (wirelessAcctRecord != null) {
            wireAcct = new WirelessCarrierAdapter(wirelessAcctRecord);
        }
        if (wireAcct != null) {
            vehicleService.applyCarrier(wireAcct, vehicle);
        }
        super.onSuccess(vehicleResponse);
        context.getEventBus().post(new CommandWrappers.EmptyHolderB());
    }

    public GetVehicleDetailCommand(final CommandContext2 commandContext)
    {
        super(commandContext);
    }

    @Override
    protected final String reportFailure()
    {
        return VehicleCommand.getVehicleDetail.name();
    }

    @Override
    protected final void sendRequest(String vin)
    {
        final CallbackRemoteApi vehicleService = context.getServiceForVin(vin);
        Map<String, Boolean> options = new HashMap<>();
        // These options ask for the dealer and carrier data that onSuccess reads from the dealers
        // and carrierAccount fields.
        options.put("includeDealers", true);
        options.put("includeCarrierAccount", true);
        subscribe(vehicleService.getVehicleDetailRx(this.vin, options));
    }

    @Override
    protected final CommandRequest2 createRequest(final boolean isRemote)
    {
        return new VehicleCommandRequest(request.getId(), isRemote);
    }

    @Override
    protected final VehicleCommand getCommandType()
    {
        return VehicleCommand.getVehicleDetail;
    }

    @Override
    public final void onError(ErrorResponse err) { super.onError(err); }
    @Override
    public final void onFailure(OptInResponse resp) { super.onFailure(resp); }
}
