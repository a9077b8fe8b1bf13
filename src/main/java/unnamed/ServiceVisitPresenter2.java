/*
 * Loads a service visit and reports progress to its view. The first refresh looks the visit up by
 * username and VIN. The list response is converted and its tracking id kept, so later refreshes
 * ask for that visit by id. A response only stores the visit; the view shows it when onStart is
 * called. Each failure path just ends the refreshing state.
 */
package unnamed;

import com.gm.gmoc.service_visit.model.ServiceVisitListResponse;
import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

import java.util.Date;

public final class ServiceVisitPresenter2 implements RefreshCallback, ServiceVisitCallback, ServiceVisitListCallback, PromiseTimeSource {
    final EventBus eventBus;
    ServiceVisitView view;
    final ServiceVisitContext requestParams;
    /**
     * -1 means no tracking id has arrived yet, and onRefresh branches on it.
     */
    private int trackingId = -1;
    private ServiceVisitRequestManager visitService;
    private VisitConverter converter;
    private ServiceVisitResponse visitResponse;

    public ServiceVisitPresenter2(ServiceVisitRequestManager visitService, ServiceVisitContext room,
                                  VisitConverter converter, EventBus eventBus) {
        this.visitService = visitService;
        requestParams = room;
        this.converter = converter;
        this.eventBus = eventBus;
    }

    @Override
    public final void onRefresh() {
        view.onDataChanged(true);

        // Both branches register this presenter as the callback and then call scheduleSubmit.
        if (trackingId == -1) {
            visitService.addListCallback(requestParams.getUsername(), requestParams.getVin(),
                    this);
            visitService.scheduleSubmit();

        } else {
            visitService.addCallback(trackingId, this);
            visitService.scheduleSubmit();
        }
    }

    @Override
    public final void onStart() {
        // The presenter passes itself as the time source, so the view reads the promise time from
        // whichever response was stored last.
        view.showVisit(this);
        view.onDataChanged(false);
        view.onRefreshCompleted();
    }

    @Override
    public final void onBadRequest() {
        view.onDataChanged(false);
    }

    @Override
    public final void onBadRequest2() {
        view.onDataChanged(false);
    }

    @Override
    public final void onFailure() {
        view.onDataChanged(false);
    }

    @Override
    public final void onResponse(ServiceVisitListResponse response) {
        visitResponse = VisitConverter.toVisitResponse(response);
        trackingId = visitResponse.visitTrackingId;
    }

    @Override
    public final void onResponse(ServiceVisitResponse response) {
        visitResponse = response;
    }

    @Override
    public final Date getPromiseTime() {
        // visitResponse is null until a response arrives, so calling this earlier throws
        // NullPointerException.
        return VisitConverter.parseDate(visitResponse.currentPromiseTime);
    }

    /**
     * The event bus calls this only while the presenter is registered, which the fragment limits
     * to its started state. Each load event runs a full refresh.
     */
    public final void onEventMainThread(ServiceVisitLoadEvent event) {
        onRefresh();
    }

    interface ServiceVisitView {
        void showVisit(PromiseTimeSource source);
        void onDataChanged(boolean isRefreshing);
        void onRefreshCompleted();
    }
}
