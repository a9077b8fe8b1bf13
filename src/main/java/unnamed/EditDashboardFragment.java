/*
 * Hosts the edit-dashboard screen: a list of card rows the user can check, uncheck and drag into a
 * new order, a save button in the header and a reset footer. The fragment acts as the presenter's
 * view. Each resume rebuilds the rows from the plugin registry and hands them to a new adapter.
 * The save and reset listeners later read the adapter's list back through the view methods.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.MainActivity;
import com.gm.gemini.plugin_common_resources.GeminiHeader;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class EditDashboardFragment extends Fragment implements EditDashboardPresenter.DashboardView {
    private DashboardCardAdapter adapter;
    private RecyclerView recyclerView;
    private ItemTouchHelper itemTouchHelper;

    EditDashboardPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_dashboard, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Records the screen view through AnalyticsHolder each time the fragment is created.
        AnalyticsHolder.track(R.string.analytics_screen_view_edit_dashboard);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((GeminiHeader) view.findViewById(R.id.header)).setSaveButtonClickListener(
                new SaveClickListener(this));
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        // The ItemTouchHelper must exist before any call to showCards, since each new adapter
        // takes it for its drag handles.
        itemTouchHelper = new ItemTouchHelper(new DashboardMoveCallback());
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(itemTouchHelper);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(recyclerView.getContext()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).component.addFeature(EditDashboardFragment.this);
        // presenter is dereferenced here, so it must already be injected; from here on the
        // presenter's view points at this fragment, which onResume, save and reset rely on.
        presenter.view = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        final EditDashboardPresenter presenter = this.presenter;
        final EditDashboardPresenter.DashboardView dashboardView = presenter.view;
        final List<CheckedItem<DashboardCardInfo>> items = new ArrayList<>();
        // The list is rebuilt on each resume from the registry: only card plugins that can show a
        // card, checked when currently visible. Unsaved reorders and toggles are replaced.
        // Visible cards come in dashboard order, then hidden ones in the saved order, then the rest.
        final LinkedHashSet<DashboardCard> plugins = new LinkedHashSet<>(presenter.cardStore.getVisiblePlugins());
        for (String id : presenter.cardStore.cards.get()) {
            presenter.cardStore.addPlugin(id, plugins);
        }
        // A LinkedHashSet keeps each plugin at its first position, so this adds only the plugins
        // not yet listed, at the end.
        plugins.addAll(presenter.cardStore.getPlugins().values());
        for (DashboardCard plugin : plugins) {
            // Plugins that are not DashboardCardInfo, or that cannot show a card, are dropped even
            // if their ids are saved.
            if (plugin instanceof DashboardCardInfo && plugin.canShowDashboardCardView()) {
                final CheckedItem<DashboardCardInfo> item = new CheckedItem<>((DashboardCardInfo) plugin);
                item.checked = presenter.cardStore.getVisiblePlugins().contains(plugin);
                items.add(item);
            }
        }
        // Goes through presenter.view, which onActivityCreated set to this fragment.
        dashboardView.showCards(items);
    }

    @Override
    public final void showCards(List<CheckedItem<DashboardCardInfo>> items) {
        // Needs onViewCreated to have run first, since recyclerView and itemTouchHelper are set
        // there.
        adapter = new DashboardCardAdapter(items, itemTouchHelper, presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final String[] getAllCardIds() {
        final List<String> cardIds = new ArrayList<>();
        // Returns the ids in the current on-screen order, hidden cards included; adapter stays
        // null until showCards has run.
        for (CheckedItem<DashboardCardInfo> item : adapter.items) {
            cardIds.add(item.item.getIdentifier());
        }
        return cardIds.toArray(new String[cardIds.size()]);
    }

    @Override
    public final String[] getHiddenCardIds() {
        final List<String> cardIds = new ArrayList<>();
        for (CheckedItem<DashboardCardInfo> item : adapter.items) {
            // Unchecked rows are the hidden ones, and their relative order follows the list.
            if (!item.checked) {
                cardIds.add(item.item.getIdentifier());
            }
        }
        return cardIds.toArray(new String[cardIds.size()]);
    }

    @Override
    public final void resetCards() {
        // Show the reset dialog
        DialogBuilders.createBuilderFromResource(getActivity(), R.string.edit_dashboard_label_reset_cards, getString(R.string.edit_dashboard_label_title))
                .setNegativeButton(R.string.global_dialog_cancel, new ResetCancelListener(this))
                .setPositiveButton(R.string.global_dialog_yes, new ResetConfirmListener(this))
                .create()
                .show();
    }
}
