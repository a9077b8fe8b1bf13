/*
 * Lists the tracker's visit stages, each pairing a label string resource with an icon drawable
 * resource.
 */
package unnamed;

public enum TrackingStage {
	CHECK_IN(AppResources2.string.service_visit_label_check_in,
			AppResources2.drawable.card_status),
	BEING_INSPECTED(AppResources2.string.service_visit_label_inspection,
			AppResources2.drawable.clipboard_icon),
	/**
	 * AWAITING_SERVICE and IN_SERVICE share an icon, as do READY_FOR_PICKUP and COMPLETE, so only
	 * the label tells them apart.
	 */
	AWAITING_SERVICE(AppResources2.string.service_visit_label_awaiting_service,
			AppResources2.drawable.card_schedule_service),
	IN_SERVICE(AppResources2.string.service_visit_label_service_in_progress,
			AppResources2.drawable.card_schedule_service),
	NEEDS_APPROVAL(AppResources2.string.service_visit_label_needs_approval,
			AppResources2.drawable.alert_ico),
	READY_FOR_PICKUP(AppResources2.string.service_visit_label_ready_for_pickup,
			AppResources2.drawable.checkmark),
	COMPLETE(AppResources2.string.service_visit_label_complete,
			AppResources2.drawable.checkmark);

	public int labelResId;
	/**
	 * StatusTrackerPresenter passes this id to the view's setStatusLabel.
	 */
	public int iconResId;

	private TrackingStage(int labelResId, int iconResId) {
		this.labelResId = labelResId;
		this.iconResId = iconResId;
	}
}
