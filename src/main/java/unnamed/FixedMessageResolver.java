/*
 * Resolver that ignores the request and the propulsion helper. It returns the success id when the
 * outcome succeeded and the failure id otherwise.
 */
package unnamed;

import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.util.PropulsionTypeHelper;

/**
 * Resolves a request to a fixed success or failure message.
 */
public final class FixedMessageResolver implements RequestMessageResolver {
    private final int successMessageId;
    private final int failMessageId;

    public FixedMessageResolver(int successMessageId, int failMessageId) {
        this.successMessageId = successMessageId;
        this.failMessageId = failMessageId;
    }


    @Override
    public final int resolveMessage(
        boolean wasSuccessful, VehicleRequest ignored1, PropulsionTypeHelper ignored2) {
        // Neither the request nor the helper is read, so both may be null here.
        return wasSuccessful ? successMessageId : failMessageId;
    }
}
