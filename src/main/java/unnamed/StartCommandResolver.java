/*
 * Supplies the precondition and start string pairs to BaseMessageResolver. That class returns the
 * first id on success and the second on failure, choosing the pair by propulsion and condition.
 */
package unnamed;

import android.util.Pair;

public final class StartCommandResolver extends BaseMessageResolver {

    @Override
    public final Pair<Integer, Integer> getPreconditionMessages() {
        return new Pair<Integer, Integer>(
                R.string.notifications_banner_label_precondition_success,
                R.string.notifications_banner_label_precondition_fail
        );
    }


    @Override
    public final Pair<Integer, Integer> getStartMessages() {
        return new Pair<Integer, Integer>(
                R.string.notifications_banner_label_start_success,
                R.string.notifications_banner_label_start_fail
        );
    }
}
