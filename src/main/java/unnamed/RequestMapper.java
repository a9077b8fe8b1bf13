/*
 * Maps a VehicleRequest from the server onto a CommandRequest2. It reuses the seed unless there is
 * none, or the seed has id 0 while the server id is nonzero. It then sets the started flag and
 * replaces the details with the server's command type and state. A reused seed is changed in place
 * and returned.
 */
package unnamed;

import com.gm.gemini.model.CommandDetails;
import com.gm.gemini.model.VehicleRequest;

public final class RequestMapper implements RxFunc {
    private final boolean deferred;
    private final CommandRequest2 seed;

    public RequestMapper(CommandRequest2 current, boolean deferred) {
        this.seed = current;
        this.deferred = deferred;
    }

    @Override
    public final Object call(Object obj) {
        CommandRequest2 request;
        VehicleRequest serverRequest = (VehicleRequest) obj;
        CommandRequest2 currentRequest = this.seed;
        boolean deferred = this.deferred;
        // For example, seed id 0 with server id 42 gives a new request with id 42, while seed id 7
        // is kept whatever the server sends. The server id is unboxed only when the seed has id 0,
        // so a null id throws only then.
        if (currentRequest == null || (currentRequest.requestId == 0 && serverRequest.getId().longValue() != 0)) {
            request = new CommandRequest2(serverRequest.getId(), true, false);
        } else {
            request = currentRequest;
        }
        // started always takes the deferred flag, whichever request is used.
        request.started = deferred;
        CommandDetails details = new CommandDetails();
        details.vehicleCommand = serverRequest.getRequestType();
        details.vehicleRequestState = serverRequest.getRequestState();
        request.details = details;
        return request;
    }
}
