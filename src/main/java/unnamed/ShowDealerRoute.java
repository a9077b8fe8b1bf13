/*
 * A Fragment that injects its DealerListState in onCreate, inflates the preferred-dealer layout in
 * onCreateView and fills the dealer container from that state in onResume. The find-dealer button
 * calls the state's findDealer; the fragment itself keeps only the container view.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;
import com.gm.gmoc.dealer.Dealer;

/**
 * The preferredDealer/show screen: one info block per preferred dealer, and a button to find
 * another dealer. The list is drawn again each time the screen resumes.
 */
public final class ShowDealerRoute extends Fragment implements InfoBlockButtonClickListener {
    DealerListState state;
    private LinearLayout dealerList;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection happens in onCreate, before onResume reads state; moving it later would leave
        // state null there.
        PreferredDealerPlugin.component.injectRoute(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_preferred_dealer, container, false);
        dealerList = (LinearLayout) view.findViewById(R.id.preferredDealerList);
        ((VerticalInfoBlockButtons) view.findViewById(R.id.findDealerButtons))
                .setButtons(this, R.string.dealer_button_find_dealer);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing first stops the list from growing on each resume: without it, two resumes with
        // two dealers would show four blocks.
        dealerList.removeAllViews();
        for (Dealer dealer : state.getDealers()) {
            PreferredDealerInfoBlock infoBlock = new PreferredDealerInfoBlock(getContext());
            dealerList.addView(infoBlock);
            infoBlock.showDealer(dealer);
        }
    }

    @Override
    public final void infoBlockButtonClicked(int label) {
        state.findDealer();
    }
}
