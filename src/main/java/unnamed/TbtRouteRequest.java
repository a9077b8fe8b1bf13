package unnamed;

import com.gm.onstar.sdk.request.DestinationType;

/**
 * A destination for the vehicle's turn-by-turn guidance, with what kind of place it is.
 */
public class TbtRouteRequest extends DestinationAddress {
    public DestinationType destinationType;
}
