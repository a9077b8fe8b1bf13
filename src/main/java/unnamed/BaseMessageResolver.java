/*
 * Picks the banner string resource for a remote start or cancel-start request from its outcome and
 * the vehicle. resolveMessage builds an ElectricPropulsionRule for the request's vehicle and an
 * OnStarEnabledCondition over the DemoModeManager instance. It then returns one id from one of two
 * pairs, which subclasses supply through the abstract getters.
 */
package unnamed;

import android.util.Pair;

import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.util.PropulsionTypeHelper;

/**
 * Helper for a remote start / cancel start request message
 */
public abstract class BaseMessageResolver implements RequestMessageResolver {

    @Override
    public final int resolveMessage(
            boolean wasSuccessful,
            VehicleRequest request,
            PropulsionTypeHelper propulsionTypeHelper) {
        ElectricPropulsionRule electrification =
                new ElectricPropulsionRule(VehicleUtils.wrap(request.getVehicle()), propulsionTypeHelper);
        OnStarEnabledCondition onStarInDemoMode =
                new OnStarEnabledCondition(DemoModeManager.getInstance());

        // The precondition pair is used only when both checks hold. A BEV or EREV alone, or the
        // condition alone, falls back to the start pair.
        if (electrification.isBevOrErev() && onStarInDemoMode.isSatisfied()) {
            // electric vehicles with the condition met use the precondition messages
            if (wasSuccessful) {
                return getPreconditionMessages().first;
            } else {
                return getPreconditionMessages().second;
            }
        } else {
            if (wasSuccessful) {
                return getStartMessages().first;
            } else {
                return getStartMessages().second;
            }
        }
    }

    /**
     * Each pair holds the success id first and the failure id second; resolveMessage relies on
     * that order.
     */
    public abstract Pair<Integer, Integer> getPreconditionMessages();

    public abstract Pair<Integer, Integer> getStartMessages();
}
