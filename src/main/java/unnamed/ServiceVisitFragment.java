/*
 * Screen that shows one service visit's status tracker and detail view, with pull-to-refresh
 * driven by an injected presenter. When the view is created, the fragment injects itself and links
 * the presenter back to itself. It then copies the email and VIN arguments into the presenter's
 * request parameters and starts a refresh. The presenter answers through showVisit, onDataChanged
 * and onRefreshCompleted. The presenter is registered on the event bus only while the fragment is
 * started.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.plugin.servicevisit.ui.fullscreen.detailview.ServiceVisitDetailDataView;
import com.gm.plugin.servicevisit.ui.fullscreen.statusTracker.ServiceVisitStatusTrackerInfoBlock;

import java.util.Date;

public final class ServiceVisitFragment extends RefreshableFragment implements ServiceVisitPresenter2.ServiceVisitView {
    ServiceVisitPresenter2 presenter;
    private String vin;
    private String email;
    private ServiceVisitDetailDataView detailDataView;
    private ServiceVisitStatusTrackerInfoBlock statusTracker;
    private View scrollView;

    public ServiceVisitFragment() { }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_servicevisit, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection must happen before presenter is read on the next line. It uses the static
        // component set in ServiceVisitPlugin.onCreated, so that method must have run first.
        ServiceVisitPlugin.component.inject(this);
        presenter.view = this;
        // Starts with the empty time source until showVisit supplies the visit's promise time.
        setPresenterListener(LongSource.EMPTY);
        super.onViewCreated(view, savedInstanceState);

        scrollView = view.findViewById(R.id.scrollView);
        statusTracker = (ServiceVisitStatusTrackerInfoBlock) view.findViewById(R.id.status_tracker_info_block);
        detailDataView = (ServiceVisitDetailDataView) view.findViewById(R.id.serviceVisitDetailDataView);

        Bundle intentExtras = getArguments();
        // The arguments are cleared after reading. A second onViewCreated on this instance
        // therefore skips this block and reuses the email and vin already stored. A missing key
        // gives an empty string.
        if (intentExtras != null && !intentExtras.isEmpty()) {
            email = intentExtras.getString("email", "");
            vin = intentExtras.getString("vin", "");
            intentExtras.clear();
        }

        // If no arguments were ever given, both values are still null here.
        presenter.requestParams.username = email;
        presenter.requestParams.vin = vin;
        onRefreshStarted();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.trackScreenView(R.string.analytics_service_visit_service_visit_details);
    }

    @Override
    public final RefreshCallback getRefreshCallback() {
        return presenter;
    }

    @Override
    public final int getRefreshLayoutId() {
        return R.id.refresh;
    }

    @Override
    public final void onDataChanged(boolean isRefreshing) {
        super.onDataChanged(isRefreshing);

        // These views are set in onViewCreated, so this callback must not arrive before it.
        statusTracker.setRefreshing(isRefreshing);
        detailDataView.setRefreshing(isRefreshing);
    }

    @Override
    public final void onRefreshCompleted() {
        super.onRefreshCompleted();
    }

    @Override
    public final void showVisit(PromiseTimeSource source) {
        // The new source reads the promise time each time it is asked, not just once now.
        setPresenterListener(new VisitTimestampSource(source));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering the presenter twice.
        // onStop mirrors it, so the presenter gets no bus events while the fragment is stopped.
        if (!presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.register(presenter);
        }
    }

    @Override
    public final void onStop() {
        if (presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.unregister(presenter);
        }
        super.onStop();
    }

    /**
     * Turns the promise time into epoch milliseconds. A null Date gives 0, and a Date 1000 ms
     * after the epoch gives 1000.
     */
    static final class VisitTimestampSource implements LongSource {
        private final PromiseTimeSource visit;

        public VisitTimestampSource(PromiseTimeSource visit) {
            this.visit = visit;
        }

        @Override
        public final long value() {
            Date promiseTime = visit.getPromiseTime();
            return promiseTime == null ? 0 : promiseTime.getTime();
        }
    }
}
