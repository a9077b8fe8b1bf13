/*
 * Lists the selected vehicle's command requests in a ListView. The fragment injects itself when it
 * attaches, starts its presenter on resume and stops it on pause, so it gets updates only while it
 * is visible. The presenter pushes lists into showRequests(), which replaces the adapter and the
 * click handler each time.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;

import java.util.List;

/**
 * The command history of the selected vehicle (appinfo/showHistory): each command with whether it
 * succeeded or failed and when. A failed command opens its detail (appinfo/showHistoryDetail).
 */
public final class AppInfoHistoryFragment extends Fragment implements AppInfoHistoryPresenter.HistoryView {
    AppInfoHistoryPresenter presenter;
    Navigator router;
    DateTimeFormatHelper dateFormatter;
    private ListView listView;
    private TextView emptyView;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection happens here, before onCreateView and onResume, so presenter, router and
        // dateFormatter are set by the time they are used.
        AppInfoPlugin.component.injectAppInfoHistoryFragment(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commands_history, container, false);
        listView = (ListView) view.findViewById(R.id.command_history_list);
        emptyView = (TextView) view.findViewById(R.id.command_history_empty);
        // With no requests, the list hides itself and shows the empty text instead.
        listView.setEmptyView(emptyView);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Start and stop are paired with resume and pause, so the presenter's event registration
        // never outlasts the visible screen.
        presenter.start(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public final void showRequests(final List<VehicleRequest> requests) {
        // A new adapter is made on every update; the previous one and its items are dropped.
        listView.setAdapter(new ArrayAdapter<VehicleRequest>(getActivity(), R.layout.command_history_item, R.id.command_history_name, requests) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View item = super.getView(position, convertView, parent);
                VehicleRequest request = getItem(position);
                ((TextView) item.findViewById(R.id.command_history_name)).setText(CommandLabels.labelFor(request.getRequestType()));
                ((TextView) item.findViewById(R.id.command_history_status)).setText(getString(statusOf(request),
                        dateFormatter.formatWithStyle(new fse(request.getRequestCompleteTime()), DateTimeFormatHelper.DateFormatStyle.TIME_DATE_STRING_FORMAT)));
                return item;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the same list the adapter was built on, so position maps to the item
                // shown.
                VehicleRequest request = requests.get(position);
                // Only failed requests open a detail screen; tapping any other item does nothing.
                if (request.getRequestState() == VehicleRequestState.FAILED) {
                    Bundle arguments = new Bundle();
                    // The id is passed as a string under the key "VehicleRequest".
                    arguments.putString("VehicleRequest", String.valueOf(request.getId()));
                    router.navigateTo("appinfo/showHistoryDetail", arguments);
                }
            }
        });
    }

    /**
     * Any state not listed, including ones added later, is shown as in progress.
     */
    private static int statusOf(VehicleRequest request) {
        switch (request.getRequestState()) {
            case SUCCEEDED:
                return R.string.command_history_label_succeeded;
            case FAILED:
                return R.string.command_history_label_failed;
            case CANCELLED:
                return R.string.command_history_label_cancelled;
            default:
                return R.string.command_history_label_in_progress;
        }
    }
}
