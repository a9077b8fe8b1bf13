/*
 * Drives the service-visit detail screen. It stores the visit response delivered by either
 * response callback, then onStart fills the view from a new ServiceVisitInfo and, when approval is
 * needed, takes the response's line items for selection. The public dataSource, context,
 * visitInfo, view and lineItems fields are shared with the dialog and checkbox listeners. Those
 * listeners change item states in lineItems and submit them through dataSource, with this
 * presenter as the Retrofit callback. The view must be set before any callback or onStart runs.
 */
package unnamed;

import android.media.MediaPlayer;

import com.gm.gemini.model.Region;
import com.gm.gmoc.service_visit.model.PendingApprovalResponse;
import com.gm.gmoc.service_visit.model.ServiceVisitListResponse;
import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public final class ServiceVisitPresenter3 implements
		ServiceVisitCallback,
		ServiceVisitListCallback,
		AdditionalServiceListener,
		Callback<PendingApprovalResponse> {

	/**
	 * Style passed to the single button shown when a visit needs approval.
	 */
	private static final int redStateColor = AppResources2.color.red_state;
	public final ServiceVisitRequestManager dataSource;
	public final ServiceVisitContext context;
	private final RegionEntitlement regionConfig;
	private final EventBus eventBus;
	/**
	 * Holds the response between a response callback and onStart. A null value means no visit was
	 * received, and onStart then shows the no-visit state.
	 */
	private ServiceVisitResponse visitResponse;
	public ServiceVisitInfoSource visitInfo;
	public ServiceVisitView view;
	/**
	 * Starts as an empty list, so select, deselect and button updates work before onStart. When
	 * approval is needed it is replaced by the response's own list.
	 */
	public List<ServiceVisitResponse.LineItems.Item> lineItems;

	private final VisitConverter mapper;

	public ServiceVisitPresenter3(VisitConverter mapper,
			ServiceVisitRequestManager dataSource, ServiceVisitContext context,
			EventBus eventBus, RegionEntitlement regionConfig) {
		super();
		this.lineItems = new ArrayList<>();
		this.mapper = mapper;
		this.dataSource = dataSource;
		this.context = context;
		this.eventBus = eventBus;
		this.regionConfig = regionConfig;
	}

	@Override
	public final void onBadRequest2() {
		showNoVisitState();
	}

	@Override
	public final void onFailure() {
		showNoVisitState();
	}

	@Override
	public final void onBadRequest() {
		showNoVisitState();
	}

	/**
	 * Shared by the three error callbacks and by onStart when there is no response. It clears the
	 * content, shows both order and decline buttons, then the no-record message.
	 */
	private void showNoVisitState() {
		view.clearContent();
		view.showOrderAndDeclineButtons(
				AppResources2.string.service_visit_button_order_selected_services,
				AppResources2.string.service_visit_button_decline_all);
		view.showMessageResId(AppResources2.string.service_visit_label_no_visit_record);
	}

	@Override
	public final void onStart() {
		if (visitResponse != null) {
			ServiceVisitResponse response = visitResponse;
			// The listeners read the visit tracking id for their submissions from this visitInfo.
			visitInfo = new ServiceVisitInfo(response, regionConfig);

			view.showContent();
			view.setPhoneText(visitInfo.getDealershipPhone());
			view.setDealerText(visitInfo.getDealershipName());
			view.setCityStateCountryZipText(visitInfo.getCityStateCountryZip());
			view.setStreetAddressText(visitInfo.getStreetAddress());
			view.setYearMakeModelText(visitInfo.getYearMakeModel());
			view.setServiceAdvisorText(visitInfo.getServiceAdvisorName());
			view.setVisitDetailMessageText(visitInfo.getVisitDetailMessage());
			view.setLastUpdatedText(visitInfo.getLastUpdated());
			view.setEstimatedCompletionText(visitInfo
					.getEstimatedCompletion());
			view.setEstimatedCompletionLabel(visitInfo
					.getEstimatedCompletionLabel());
			if (visitInfo.isPromiseDelayed()) {
				view.showDelayedNotice();
			}
			String code;
			// A missing tracking status or code becomes an empty string, so the comparison below
			// never sees null.
			if(response.trackingStatus != null && response.trackingStatus.code != null){
				code = response.trackingStatus.code;
			}
			else{
				code = "";
			}

			// The code must equal NEEDS_APPROVAL, ignoring letter case, and the response must
			// carry a line-items block.
			boolean needsApproval = code.equalsIgnoreCase("NEEDS_APPROVAL");
			if (needsApproval && visitInfo.getLineItems() != null) {
				ServiceVisitResponse.LineItems lineItemsResp = visitInfo.getLineItems();
				List<ServiceVisitResponse.LineItems.Item> lineItems = lineItemsResp.lineItems;
				// This field now refers to the response's own list, so the listeners' state
				// changes edit those same item objects.
				this.lineItems = lineItems;
				view.showSingleButton(redStateColor);
				// Items are listed and selection buttons offered only in the EU region. Elsewhere
				// only the single button appears, though lineItems is still replaced.
				if (regionConfig.isRegion(Region.EU)) {
					List<ServiceVisitResponse.LineItems.Item> lineItemsList = new ArrayList<>();
					Iterator<ServiceVisitResponse.LineItems.Item> iterator = lineItems.iterator();

					while (iterator.hasNext()) {
						ServiceVisitResponse.LineItems.Item item = iterator.next();
						// Only PENDING items are listed. For example, PENDING, ACCEPTED, PENDING
						// shows two rows, but lineItems keeps all three, and the listeners' passes
						// walk every one.
						if (item.actionState.equals("PENDING")) {
							lineItemsList.add(item);
						}
					}

					view.showLineItems(lineItemsList, lineItemsResp.currencyCode);
					view.showSelectionButtons(
							AppResources2.string.service_visit_button_order_selected_services,
							AppResources2.string.service_visit_button_decline_all);
					// Sets the order button from the current states right after the selection
					// buttons appear.
					updateSelectionButtons();
				}
			} else {
				view.hideLineItems();
				view.hideOrderButtons();
				view.showOrderAndDeclineButtons(
						AppResources2.string.service_visit_button_order_selected_services,
						AppResources2.string.service_visit_button_decline_all);
			}
		} else {
			showNoVisitState();
		}

	}

	@Override
	public final void onResponse(ServiceVisitListResponse serviceVisitListResponse) {
		// The list response is turned into a single visit by VisitConverter; only the most recent
		// response received is kept.
		visitResponse = VisitConverter.toVisitResponse(serviceVisitListResponse);
	}

	@Override
	public final void onResponse(ServiceVisitResponse serviceVisitResponse) {
		visitResponse = serviceVisitResponse;
	}

	/**
	 * Returns a new list, in the original order, of the items whose state is exactly SELECTED.
	 * Matching is case-sensitive, the input is not changed, and an empty input gives an empty
	 * list.
	 */
	public static List<ServiceVisitResponse.LineItems.Item> filterSelectedItems(
			List<ServiceVisitResponse.LineItems.Item> lineItems) {
		List<ServiceVisitResponse.LineItems.Item> selected = new ArrayList<>();
		for (ServiceVisitResponse.LineItems.Item item : lineItems) {
			if (item.actionState.equals("SELECTED")) {
				selected.add(item);
			}
		}
		return selected;
	}

	@Override
	public final void selectItem(ServiceVisitResponse.LineItems.Item item) {
		// Lookup uses equals, so an equal but distinct instance updates the presenter's own item;
		// with duplicates, only the first equal one changes. An item not in the list is ignored,
		// yet the buttons are still refreshed.
		if (lineItems.contains(item)) {
			ServiceVisitResponse.LineItems.Item listedItem = lineItems.get(lineItems.indexOf(item));
			listedItem.actionState = "SELECTED";
		}

		updateSelectionButtons();
	}

	@Override
	public final void deselectItem(ServiceVisitResponse.LineItems.Item item) {
		if (lineItems.contains(item)) {
			ServiceVisitResponse.LineItems.Item listedItem = lineItems.get(lineItems.indexOf(item));
			// Deselecting returns the item to PENDING, the state the EU list filters on.
			listedItem.actionState = "PENDING";
		}

		updateSelectionButtons();
	}

	@Override
	public final void showDetails(String title, String message) {
		view.showMessage(title, message);
	}

	@Override
	public final void playVideo(String videoUrl) {
		// Returning true tells MediaPlayer the error was handled, after both the error and the
		// fallback are shown.
		this.view.playVideo(videoUrl, new MediaPlayer.OnErrorListener() {
			@Override
			public final boolean onError(MediaPlayer mp, int what, int extra) {
				ServiceVisitPresenter3.this.view.showVideoError();
				ServiceVisitPresenter3.this.view.showVideoFallback();
				return true;
			}
		});
	}

	@Override
	public final void showImage(String imageUrl) {
		// The URL goes to the view's callback-based player. Success shows the content; an error
		// shows only the fallback.
		view.playVideoWithCallbacks(imageUrl, new VideoPlayerCallback() {
			@Override
			public final void onSuccess() {
				ServiceVisitPresenter3.this.view.showVideoContent();
			}

			@Override
			public final void onError() {
				ServiceVisitPresenter3.this.view.showVideoFallback();
			}
		});
	}

	/**
	 * The order button is hidden first, then shown as soon as one SELECTED item is found. With no
	 * selection or an empty list it stays hidden.
	 */
	private void updateSelectionButtons() {
		view.hideOrderButton();
		Iterator<ServiceVisitResponse.LineItems.Item> iterator = lineItems.iterator();
		while(iterator.hasNext()){
			ServiceVisitResponse.LineItems.Item item = iterator.next();
			if(item.actionState.equals("SELECTED")){
				view.showOrderButton();
				break;
			}
		}
	}

	@Override
	public final void success(PendingApprovalResponse o, Response response) {
		eventBus.post(new ServiceVisitLoadEvent());
	}

	@Override
	public final void failure(RetrofitError error) {
		eventBus.post(new ServiceVisitLoadEvent());
	}

	/**
	 * Called by both checkbox listeners. Confirm is enabled only when both boxes are checked; for
	 * example, true and false disables it.
	 */
	public final void updateConfirmButton(boolean cbOneIsChecked, boolean cbTwoIsChecked) {
		if (cbOneIsChecked && cbTwoIsChecked) {
			view.setConfirmEnabledAddServicesConfirmationDialog(true);
		} else {
			view.setConfirmEnabledAddServicesConfirmationDialog(false);
		}
	}

	public interface ServiceVisitView {
		void showTitle(String title);
		void showSelectionButtons(int orderButtonResId, int declineButtonResId);
		void showDelayedNotice();
		void showContent();
		void clearContent();
		void showMessage(String title, String message);
		void showMessageResId(int msgResId);
		void showOrderAndDeclineButtons(int firstBtnResId, int secondBtnResId);
		void showOrderButton();
		void hideOrderButton();
		void hideOrderButtons();
		void showSingleButton(int styleResId);
		void setupOrderAndDeclineButtons(int[] buttonResIds);
		void refreshLineItems();
		void showLineItemsWithCurrency(List<ServiceVisitResponse.LineItems.Item> items, String currencyCode,
				String regionCode);
		void showLineItems(List<ServiceVisitResponse.LineItems.Item> items, String currencyCode);
		void hideLineItems();
		void playVideo(String videoUrl, MediaPlayer.OnErrorListener errorListener);
		void playVideoWithCallbacks(String imageUrl, VideoPlayerCallback callback);
		void showVideoError();
		void showVideoContent();
		void showVideoFallback();
		void setYearMakeModelText(String year_make_model);
		void setVisitDetailMessageText(String vistit_detail_message);
		void setStreetAddressText(String streetAddress);
		void setEstimatedCompletionText(String completion);
		void setEstimatedCompletionLabel(int resId);
		void setCityStateCountryZipText(String cityStateCountryZip);
		void setServiceAdvisorText(String serviceAdvisor);
		void setPhoneText(String phone);
		void setLastUpdatedText(String lastUpdated);
		void setDealerText(String dealer);
		void setConfirmEnabledAddServicesConfirmationDialog(boolean enable);
	}
}
