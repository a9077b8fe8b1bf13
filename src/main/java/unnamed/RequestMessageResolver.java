package unnamed;

import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.util.PropulsionTypeHelper;

/**
 * Encapsulates the logic of resolving a specific request id into
 * a message id
 */
public interface RequestMessageResolver {
    /**
     * Returns the string resource id for the outcome of the request.
     */
    int resolveMessage(
        boolean wasSuccessful,
        VehicleRequest request,
        PropulsionTypeHelper propulsionTypeHelper);
}
