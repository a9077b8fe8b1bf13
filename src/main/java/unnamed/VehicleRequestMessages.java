/*
 * Maps each supported vehicle command to the resolver that picks its success or failure banner
 * string, and tells which request states are final. Lock, unlock, alert and cancel-alert get fixed
 * pairs. Start and cancel start use resolvers that also consider propulsion and a condition.
 * getResolver returns null for a command outside the map, which isSupported can detect first.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.model.util.PropulsionTypeHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Messages that the user shall receive for different combinations of:
 * - request
 * - request state
 * - other business circumstances
 */
public final class VehicleRequestMessages {

    /**
     * The map is filled once by an anonymous HashMap subclass's initializer. Each resolver is a
     * single instance shared by every request of its command.
     */
    private static final Map<VehicleCommand, RequestMessageResolver> resolvers =
            new HashMap<VehicleCommand, RequestMessageResolver>() {{
                // Lock, unlock, alert and cancel-alert outcomes depend only on success, so
                // FixedMessageResolver ignores the request and propulsion helper.
                put(
                        VehicleCommand.lockDoor,
                        new FixedMessageResolver(
                                R.string.notifications_banner_label_lockDoor_success,
                                R.string.notifications_banner_label_lockDoor_fail));
                put(
                        VehicleCommand.unlockDoor,
                        new FixedMessageResolver(
                                R.string.notifications_banner_label_unlockDoor_success,
                                R.string.notifications_banner_label_unlockDoor_fail));
                put(
                        VehicleCommand.alert,
                        new FixedMessageResolver(
                                R.string.notifications_banner_label_alert_success,
                                R.string.notifications_banner_label_alert_fail));
                put(
                        VehicleCommand.cancelAlert,
                        new FixedMessageResolver(
                                R.string.notifications_banner_label_cancelAlert_success,
                                R.string.notifications_banner_label_cancelAlert_fail));
                // Start and cancel start also consider the vehicle's propulsion and a condition,
                // through BaseMessageResolver.
                put(VehicleCommand.start, new StartCommandResolver());
                put(VehicleCommand.cancelStart, new CancelCommandResolver());
            }};

    public final ErrorMapper dispatcher;
    public final PropulsionTypeHelper propulsionHelper;

    public VehicleRequestMessages(ErrorMapper dispatcher, PropulsionTypeHelper propulsionHelper) {
        this.dispatcher = dispatcher;
        this.propulsionHelper = propulsionHelper;
    }

    public static RequestMessageResolver getResolver(VehicleRequest request) {
        // Returns null when the request type has no entry.
        return resolvers.get(request.getRequestType());
    }


    public static boolean isSupported(VehicleRequest request) {
        // Same result as containsKey on the map, and the check does not copy the keys.
        return resolvers.keySet().contains(request.getRequestType());
    }

    /**
     * Only SUCCEEDED and FAILED end a request; every other state returns false.
     */
    public static boolean isTerminal(VehicleRequestState state) {
        switch (state) {
            case SUCCEEDED:
            case FAILED:
                return true;
            default:
                return false;
        }
    }
}
