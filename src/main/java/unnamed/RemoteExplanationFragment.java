/*
 * Chooses which raw text resource explains remote commands, from the region and vehicle conditions
 * held in an injected ExplanationState, and supplies the header title and header reference around
 * it. The state is injected in onAttach, so it is set before getRawResId reads it.
 */
package unnamed;

import android.app.Activity;

import com.gm.gemini.model.Region;

public final class RemoteExplanationFragment extends RawResHeaderFragment {
    ExplanationState mExplainer;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        KeyFobDashboardPlugin.component.inject(this);
    }

    @Override
    public final int getRawResId() {
        // Default, kept for regions other than NA and EU and whenever no branch below matches.
        int i = R.raw.ice_remote_explained;

        final ExplanationState explanationState = this.mExplainer;
        // Only NA and EU are asked about; any other region skips the whole block and keeps the
        // default.
        boolean isNa = explanationState.eligibility.isRegion(Region.NA);
        boolean isEu = explanationState.eligibility.isRegion(Region.EU);
        // Checked in order, first match wins: no remote start, then BEV with the policy
        // enabled, then the NA-only EREV rule.
        if (isNa || isEu) {
            // Example: an EU vehicle that is start-capable with the remote-start policy satisfied
            // gets no_remote_start_explained even when the equipped, accessible, unoccupied test
            // fails; an NA vehicle reaches it only through that first test.
            if ((explanationState.remoteStartEquipped.isSatisfied() && explanationState.vehicleAccessible.isSatisfied() && !explanationState.cabinOccupied.isSatisfied()) || (isEu && explanationState.isStartCapable() && explanationState.remoteStartPolicy.isSatisfied())) {
                i = R.raw.no_remote_start_explained;
            } else if (explanationState.bevRule.isBev() && explanationState.remoteStartPolicy.isSatisfied()) {
                i = R.raw.bev_remote_explained;
            } else if (isNa) {
                // EU vehicles that get this far keep the default, as the EREV branch is reached
                // for NA only.
                if (explanationState.erevRule.isErev() && explanationState.remoteStartPolicy.isSatisfied()) {
                    i = R.raw.erev_remote_explained;
                } else if (explanationState.isStartCapable()) {
                    explanationState.remoteStartPolicy.isSatisfied();
                }
            }
        }

        return i;
    }

    @Override
    public final String getHeaderTitle() {
        return getString(R.string.key_fob_about_label_header);
    }

    @Override
    public final int getHeaderLayoutId() {
        return R.attr.onStarHeader;
    }
}
