/*
 * Colours and labels the service status tracker from the latest visit response. A response
 * callback stores the visit; the list form also records its tracking id. onStart maps the tracking
 * status code to one stage and sets that stage's label icon, tint, text colour and colour pair on
 * the view. Any request error greys the tracker through showRefreshingState. The view must be
 * given through setView before any callback or onStart, and onStart needs a stored response with a
 * tracking status.
 */
package unnamed;

import com.gm.gmoc.service_visit.model.ServiceVisitListResponse;
import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

public final class StatusTrackerPresenter implements ServiceVisitCallback, ServiceVisitListCallback {

	private static final int redStateColor = AppResources2.color.red_state;
	private static final int dividerColor = AppResources2.color.divider_color;
	private static final int refreshingStateColor = AppResources2.color.info_block_refreshing_state;
	private static final int whiteColor = AppResources2.color.white;
	/**
	 * Unlike the other values, which come from the color resources, this one comes from the attr
	 * resources.
	 */
	private static final int brandAccentColor = AppResources2.attr.brandAccent;
	protected StatusTrackerView view;

	private ServiceVisitResponse visitResponse;
	public int visitTrackingId;
	public ServiceVisitRequestManager dataSource;
	public final ServiceVisitContext context;
	private VisitConverter mapper;

	public StatusTrackerPresenter(ServiceVisitRequestManager dataSource,
			ServiceVisitContext context, VisitConverter mapper) {
		super();
		// -1 means no tracking id has been received yet. Only the list-response callback sets this
		// field.
		this.visitTrackingId = -1;
		this.dataSource = dataSource;
		this.context = context;
		this.mapper = mapper;
	}

	public final void setView(StatusTrackerView view) {
		this.view = view;
	}

	@Override
	public final void onBadRequest2() {
		showRefreshingState();
	}

	@Override
	public final void onFailure() {
		showRefreshingState();
	}

	/**
	 * Line, divider, status, approval and refresh colours all become the divider colour, and the
	 * text takes the refreshing colour. The stage, progress, service and pickup colours are not
	 * touched.
	 */
	public final void showRefreshingState() {
		view.setLineColor(dividerColor);
		view.setTextColor(refreshingStateColor);
		view.setDividerColors(dividerColor, dividerColor);
		view.setStatusColors(dividerColor, dividerColor);
		view.setApprovalColors(dividerColor, dividerColor);
		view.setRefreshColors(dividerColor, dividerColor);
	}

	/**
	 * Gives each of the four slots its default stage. onStart may later put another stage in a
	 * slot: AWAITING_SERVICE or NEEDS_APPROVAL in the service slot, or COMPLETE in the pickup
	 * slot.
	 */
	public final void showStages() {
		view.setCheckInStage(TrackingStage.CHECK_IN);
		view.setInspectionStage(TrackingStage.BEING_INSPECTED);
		view.setServiceStage(TrackingStage.IN_SERVICE);
		view.setPickupStage(TrackingStage.READY_FOR_PICKUP);
	}

	@Override
	public final void onResponse(ServiceVisitListResponse serviceVisitListResponse) {
		visitResponse = VisitConverter.toVisitResponse(serviceVisitListResponse);
		// The single-visit callback below leaves the previous id in place, so the id reflects the
		// last list response.
		visitTrackingId = visitResponse.visitTrackingId;
	}

	@Override
	public final void onResponse(ServiceVisitResponse response) {
		visitResponse = response;
	}

	@Override
	public final void onBadRequest() {
		showRefreshingState();
	}

	@Override
	public final void onStart() {
		// The response and its trackingStatus are read without checks, so both must be stored
		// before onStart. A switch on a null code throws a NullPointerException.
		String code = visitResponse.trackingStatus.code;
		// Matching is exact and case-sensitive, unlike the approval check in the detail presenter.
		// An unknown code falls to default and leaves the view unchanged.
		switch (code) {
		case "CHECK_IN":
			view.setStatusLabel(TrackingStage.CHECK_IN.iconResId);
			view.setIconTint(brandAccentColor);
			view.setTextColor(whiteColor);
			view.setCheckInStage(TrackingStage.CHECK_IN);
			view.setStageColors(brandAccentColor, refreshingStateColor);
			break;
		case "BEING_INSPECTED":
			view.setStatusLabel(TrackingStage.BEING_INSPECTED.iconResId);
			view.setIconTint(brandAccentColor);
			view.setTextColor(whiteColor);
			view.setInspectionStage(TrackingStage.BEING_INSPECTED);
			view.setProgressColors(brandAccentColor, refreshingStateColor);
			break;
		case "IN_SERVICE":
			view.setStatusLabel(TrackingStage.IN_SERVICE.iconResId);
			view.setIconTint(brandAccentColor);
			view.setTextColor(whiteColor);
			view.setServiceStage(TrackingStage.IN_SERVICE);
			view.setServiceColors(brandAccentColor, refreshingStateColor);
			break;
		// Shares the service slot and colours with IN_SERVICE; only the stage passed to the view
		// differs.
		case "AWAITING_SERVICE":
			view.setStatusLabel(TrackingStage.AWAITING_SERVICE.iconResId);
			view.setIconTint(brandAccentColor);
			view.setTextColor(whiteColor);
			view.setServiceStage(TrackingStage.AWAITING_SERVICE);
			view.setServiceColors(brandAccentColor, refreshingStateColor);
			break;
		// The only case that sets no icon tint; it sets the line colour and both approval colours
		// to red instead.
		case "NEEDS_APPROVAL":
			view.setStatusLabel(TrackingStage.NEEDS_APPROVAL.iconResId);
			view.setLineColor(redStateColor);
			view.setTextColor(whiteColor);
			view.setServiceStage(TrackingStage.NEEDS_APPROVAL);
			view.setApprovalColors(redStateColor, redStateColor);
			break;
		case "READY_FOR_PICKUP":
			view.setStatusLabel(TrackingStage.READY_FOR_PICKUP.iconResId);
			view.setIconTint(brandAccentColor);
			view.setTextColor(whiteColor);
			view.setPickupStage(TrackingStage.READY_FOR_PICKUP);
			view.setPickupColors(brandAccentColor, refreshingStateColor);
			break;
		// Reuses the pickup slot and colours of READY_FOR_PICKUP; both stages also carry the
		// checkmark icon.
		case "COMPLETE":
			view.setStatusLabel(TrackingStage.COMPLETE.iconResId);
			view.setIconTint(brandAccentColor);
			view.setTextColor(whiteColor);
			view.setPickupStage(TrackingStage.COMPLETE);
			view.setPickupColors(brandAccentColor, refreshingStateColor);
			break;
			default:
				break;
		}

	}

	public interface StatusTrackerView {

		void setStatusLabel(int resId);

		void setLineColor(int color);

		void setTextColor(int color);

		void setIconTint(int color);

		void setStageColors(int firstColor, int secondColor);

		void setDividerColors(int firstColor, int secondColor);

		void setStatusColors(int firstColor, int secondColor);

		void setServiceColors(int firstColor, int secondColor);

		void setPickupColors(int firstColor, int secondColor);

		void setApprovalColors(int firstColor, int secondColor);

		void setRefreshColors(int firstColor, int secondColor);

		void setProgressColors(int firstColor, int secondColor);

		void setCheckInStage(TrackingStage stage);

		void setInspectionStage(TrackingStage stage);

		void setServiceStage(TrackingStage stage);

		void setPickupStage(TrackingStage stage);

	}
}
