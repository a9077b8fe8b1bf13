/*
 * Dealer-locate screen that forwards user input to an injected DealerLocatePresenter and carries
 * out the display calls the presenter makes back. onCreate injects and attaches the presenter.
 * onViewCreated then looks up the views, wires the tab radio group, search spinner and Search
 * button, adds or reuses the child map fragment, and hands any coupon codes from the arguments to
 * the presenter. Dealers and markers are drawn through one DealerMapRenderer, which is built
 * lazily and dropped on back press. Action buttons are keyed by string resource id, and clicks
 * arrive in infoBlockButtonClicked. The Search button has its own listener, which reads the text
 * field and the spinner position.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;
import com.gm.gmoc.dealer.Dealer;
import com.gm.plugin.dealer_locate.ui.fullscreen.DealerLocateInfoBlock;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class DealerLocateFragment extends Fragment
	implements InfoBlockButtonClickListener, DealerLocatePresenter.View2, NameDealerLocatePresenter.DealerListView, DealerLocateView,
	BackPressHandler
{
	/**
	 * Null until injection in onCreate. Every view callback and listener below dereferences it.
	 */
	DealerLocatePresenter presenter;
	/**
	 * Injected wrapper whose inner bus receives the requestAppointment events.
	 */
	BusWrapper eventBus;
	/**
	 * State/province or option spinner. Its selected position is sent with the search text when
	 * Search is pressed.
	 */
	Spinner picker;
	EditText searchEditText;
	private TextView pickerLabel;
	private RadioGroup tabButtonGroup;
	private TextView searchLabelTextView;
	private RadioButton nameRadioButton;
	private RadioButton cityRadioButton;
	private ProgressDialog progressDialog;
	/**
	 * Container with id map that hosts the child map fragment. showMap and hideMap toggle it.
	 */
	private View mapView;
	private GoogleMapFragment googleMapFragment;

	private DealerLocateInfoBlock infoBlock;
	private LinearLayout searchSectionLayout;
	private ActionButtonBar buttons;
	/**
	 * Built on first use by getMapRenderer and set back to null in onBackPressed, so the next use
	 * builds a new one.
	 */
	private DealerMapRenderer mapRenderer;
	/**
	 * Handler for the Search action button only. Dealer action buttons use this fragment itself as
	 * listener instead.
	 */
	private InfoBlockButtonClickListener infoBlockListener;
	private InfoBlockTwoLineHeader headerBlock;

	@Override
	public final void onDealerSelected(final SelectableItem selectableItem) {
		final DealerItem dealerItem = (DealerItem) selectableItem;
		if (dealerItem != null && dealerItem.dealer != null) {
			presenter.showDealerDetail(dealerItem.dealer);
		}
	}

	@Override
	public final void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		AnalyticsHolder.track(R.string.analytics_screen_view_dealer);
		// Injection must come before attachView, because presenter stays null until it runs.
		Components.dealerComponent.inject(this);
		presenter.attachView(this);
		// In both presenter subclasses shown, hideProgress only sets needsRefresh and never
		// touches a dialog.
		presenter.hideProgress();
	}

	@Override
	public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
		return layoutInflater.inflate(R.layout.fragment_dealer_locate, viewGroup, false);
	}

	@Override
	public final void onViewCreated(final View view, final Bundle bundle) {
		super.onViewCreated(view, bundle);
		this.picker = (Spinner) view.findViewById(R.id.picker);
		this.mapView = view.findViewById(R.id.map);
		this.pickerLabel = (TextView) view.findViewById(R.id.pickerLabel);
		this.searchEditText = (EditText) view.findViewById(R.id.searchEditText);
		this.buttons = (ActionButtonBar) view.findViewById(R.id.buttons);
		this.nameRadioButton = (RadioButton) view.findViewById(R.id.nameRadioButton);
		this.cityRadioButton = (RadioButton) view.findViewById(R.id.cityRadioButton);
		this.searchLabelTextView = (TextView) view.findViewById(R.id.searchLabelTextView);
		this.searchSectionLayout = (LinearLayout) view.findViewById(R.id.searchSectionLayout);
		this.infoBlock = (DealerLocateInfoBlock) view.findViewById(R.id.dealerLocateInfoBlock);
		// The tab group is found inside the info block, not in the fragment's root view.
		this.tabButtonGroup = (RadioGroup) this.infoBlock.findViewById(R.id.tabButtonGroup);
		this.headerBlock = (InfoBlockTwoLineHeader) view.findViewById(R.id.infoBlockTwoLineHeader);

		if (tabButtonGroup != null) {
			tabButtonGroup.clearCheck();
			tabButtonGroup.invalidate();
		}

		// The checked button's tag is the search type given to the presenter. The search section
		// is hidden first, so only the mode the presenter then shows becomes visible. A cleared
		// group reports id -1, which finds no view and is ignored.
		this.tabButtonGroup.setOnCheckedChangeListener((radioGroup, radioGroupId) -> {
			final View checkedView = radioGroup.findViewById(radioGroupId);
			if (checkedView != null) {
				final String tag = (String) checkedView.getTag();
				hideSearchSection();
				presenter.setSearchType(tag);
			}
		});
		// Looks up the map fragment by tag first, so a recreated view reuses the existing child
		// instead of adding a second map.
		googleMapFragment = (GoogleMapFragment) getChildFragmentManager().findFragmentByTag("dealer-locate-google-map");
		if (googleMapFragment == null) {
			googleMapFragment = new GoogleMapFragment();
			final GoogleMapFragment googleMapFragment = this.googleMapFragment;
			getChildFragmentManager().beginTransaction().add(R.id.map, googleMapFragment, "dealer-locate-google-map")
				.commit();
		}
		// The renderer is attached whether the map fragment was just added or found again.
		googleMapFragment.setMapRenderer(getMapRenderer());

		// Spinner entries come from the presenter's search options, so spinner positions match the
		// indexes searchFor receives.
		final ArrayAdapter<String> arrayAdapter =
			new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, presenter.getSearchOptions());
		this.picker.setAdapter(arrayAdapter);
		hideSearchSection();

		// Hides the keyboard, then passes the raw text and the spinner's current position to
		// presenter.searchFor. Empty text is passed as-is.
		this.infoBlockListener = i -> {
			ViewHelper.hideKeyboard(this.searchEditText);
			this.presenter.searchFor(this.searchEditText.getText().toString(), this.picker.getSelectedItemPosition());
		};
		hideButtons();
		// Coupon codes are taken once and the bundle is then cleared, so a later onViewCreated
		// passes an empty list. If the bundle holds other keys but no coupon_code,
		// getStringArrayList returns null and null is passed on.
		final Bundle args = getArguments();
		ArrayList<String> couponCodes = new ArrayList<>();
		if(args != null && !args.isEmpty()) {
			couponCodes = args.getStringArrayList("coupon_code");
			args.clear();
		}
		presenter.showDealerCodes(couponCodes);
	}

	@Override
	public final void onResume() {
		super.onResume();
		this.presenter.onResume();
	}

	@Override
	public final void onPause() {
		// The presenter is paused before the fragment's own pause runs.
		this.presenter.onPause();
		super.onPause();
	}

	@Override
	public final void setHeaderTopText(final String s) {
		this.headerBlock.setHeaderTopText(s);
	}

	@Override
	public final void showGpsDisabledError() {
		// The Settings button opens the system location settings and sets locatePending on the
		// presenter. The Cancel button is added by showDialog.
		showDialog(new DialogButton(getString(R.string.global_button_settings), new android.content.DialogInterface.OnClickListener()
		{
			@Override
			public final void onClick(final DialogInterface dialogInterface, final int n) {
				final DealerLocatePresenter presenter = DealerLocateFragment.this.presenter;
				presenter.intentLauncher.openLocationSettings();
				presenter.locatePending = true;
			}
		}), this.getString(R.string.global_dialog_label_gps_disabled));
	}

	@Override
	public final void showReverseGeocodeError() {
		// The Retry button calls presenter.retry. Like every showDialog use, the dialog also gets
		// a no-op Cancel button.
		this
			.showDialog(
				new DialogButton(this.getString(R.string.global_label_retry), new android.content.DialogInterface.OnClickListener()
				{
					@Override
					public final void onClick(final DialogInterface dialogInterface, final int n) {
						DealerLocateFragment.this.presenter.retry();
					}
				}), this
					.getString(R.string.dealer_message_reverse_geocode_fail));
	}

	@Override
	public final void showSaveError() {
		final FragmentActivity activity = getActivity();
		final String message = this.getString(R.string.label_error_save_preferred_dealer);
		final String title = this.getString(R.string.global_error_title);
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setCancelable(false);
		if (!TextUtils.isEmpty(title)) {
			builder.setTitle((CharSequence) title);
		}
		if (!TextUtils.isEmpty(message)) {
			builder.setMessage((CharSequence) message);
		}
		builder.setPositiveButton(R.string.global_dialog_ok,
			(DialogInterface.OnClickListener) null).setCancelable(false).create().show();
	}

	/**
	 * Shows message s with a Cancel button that does nothing, plus the caller's button.
	 */
	private void showDialog(final DialogButton dialogButton, final String s) {
		final DialogButton cancelButton =
			new DialogButton(this.getString(R.string.global_dialog_cancel), Dialogs.noOpListener);
		Dialogs.createConfiguredDialog(s, new DialogButtons(this.getActivity(), cancelButton, dialogButton)).show();
	}

	@Override
	public final void showMap() {
		this.mapView.setVisibility(View.VISIBLE);
		this.getMapRenderer().show();
	}

	private DealerMapRenderer getMapRenderer() {
		// Resolves the theme's brandColor attribute, turns it into a string and parses it back.
		// For example, a colour value of 0xFF0066CC coerces to "#ff0066cc", and parseColor returns
		// the same int.
		if (this.mapRenderer == null) {
			// brand color from the theme, 0 when it cannot be resolved
			final Context activity = getActivity();
			final int brandColor = R.attr.brandColor;
			final TypedValue value = new TypedValue();
			activity.getTheme().resolveAttribute(brandColor, value, true);
			final String colorString = (String) value.coerceToString();
			final int mapRendererColor = colorString != null ? Color.parseColor(colorString) : 0;
			this.mapRenderer = new DealerMapRenderer(this.getResources(), mapRendererColor);
			// A renderer rebuilt after onBackPressed gets this fragment as owner again.
			this.mapRenderer.owner = this;
		}
		return this.mapRenderer;
	}

	@Override
	public final void showDealers(final Dealer[] array) {
		// Replaces the dealers shown by the renderer with items converted from the array.
		this.getMapRenderer().setDealers(DealerMapRenderer.toItems(array));
	}

	@Override
	public final void showPostalPrompt() {
		// Despite its name, this opens the system app-details settings screen for this app's
		// package.
		final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
		intent.setData(Uri.parse("package:" + this.getActivity().getPackageName()));
		startActivity(intent);
	}

	@Override
	public final void showMapMessage(final String s) {
		this.getMapRenderer().showMessage(s);
	}

	@Override
	public final void showMarker(final Dealer[] array, final double n, final double n2) {
		// Works only once the map exists. It clears the map, puts a marker at latitude n and
		// longitude n2, stores it as the renderer's marker, then redraws the dealers. If the map
		// is null, neither the marker nor the dealers are drawn.
		final MapRenderer mapRenderer = this.getMapRenderer();
		final List<DealerItem> items = DealerMapRenderer.toItems(array);
		if (mapRenderer.map != null) {
			mapRenderer.map.clear();
			mapRenderer.marker =
				mapRenderer.map.addMarker(new MarkerOptions().icon(MarkerIcons.markerIcon(mapRenderer.resources)).position(
					new LatLng(n, n2)));
			mapRenderer.setDealers(items);
		}
	}

	@Override
	public final void showCurrentLocation(final Location location) {
		// Centres first, then adds a marker at the same point. Unlike showMarker, it neither
		// clears the map nor stores the marker, and the marker is skipped while the map is null.
		this.getMapRenderer().centerOn(location.getLatitude(), location.getLongitude());
		final MapRenderer mapRenderer = this.getMapRenderer();
		final double latitude = location.getLatitude();
		final double longitude = location.getLongitude();
		if (mapRenderer.map != null) {
			mapRenderer.map.addMarker(new MarkerOptions().icon(MarkerIcons.markerIcon(mapRenderer.resources)).position(
				new LatLng(latitude, longitude)));
		}
	}

	@Override
	public final void showProgress() {
		// One dialog is created and reused. It is made non-cancelable, so touching outside it or
		// pressing back cannot close it; only hideProgress does.
		if (this.progressDialog == null) {
			(this.progressDialog = new ProgressDialog(this.getActivity())).setMessage((CharSequence) this.getString(R.string.global_dynamic_text_please_wait));
		}
		if (!this.progressDialog.isShowing()) {
			this.progressDialog.setCanceledOnTouchOutside(false);
			this.progressDialog.setCancelable(false);
			this.progressDialog.show();
		}
	}

	@Override
	public final void hideProgress() {
		// Does nothing if the dialog was never created or is already hidden.
		if (this.progressDialog != null && this.progressDialog.isShowing()) {
			this.progressDialog.dismiss();
		}
	}

	@Override
	public final void showCallDealerButton() {
		this.showButton(R.string.dealer_button_call_dealer);
	}

	@Override
	public final void showSearchError() {
		Dialogs.createPositiveDialog(getActivity(), getString(R.string.label_error_705_2), getString(R.string.global_dialog_ok)).show();
	}

	@Override
	public final void requestAppointment(final Dealer dealer) {
		// Posts a requestAppointment event with the dealer. The coupon variant below posts the
		// same event name with the coupon list added.
		this.eventBus.bus.post(new LoggedEvent("requestAppointment", dealer));
	}

	@Override
	public final void requestAppointmentWithCoupons(final Dealer dealer, final ArrayList<String> coupons) {
		this.eventBus.bus.post(new LoggedEvent("requestAppointment", dealer, coupons));
	}

	@Override
	public final void hideButtons() {
		// Hides the whole button bar. Buttons added earlier stay in it until resetButtons clears
		// them.
		this.buttons.setVisibility(View.GONE);
	}

	@Override
	public final void disableCallDealerButton() {
		this.disableButton(R.string.dealer_button_call_dealer);
	}

	@Override
	public final void hideMap() {
		// 8 is View.GONE and 0 is View.VISIBLE in these visibility calls.
		this.mapView.setVisibility(8);
	}

	@Override
	public final void hideSpinner() {
		this.picker.setVisibility(8);
		this.pickerLabel.setVisibility(8);
	}

	@Override
	public final void showSpinner() {
		this.picker.setVisibility(0);
		this.pickerLabel.setVisibility(0);
	}

	@Override
	public final void showPostalCodeSearch() {
		// Each of the three search modes shows the section, sets the field label, clears the text,
		// and adds a Search button bound to infoBlockListener.
		this.searchSectionLayout.setVisibility(0);
		this.setSearchLabel(this.getString(R.string.button_label_postal_code));
		this.clearSearchText();
		this.showButtonWithListener(this.infoBlockListener, R.string.navigation_label_search);
	}

	@Override
	public final void showNameSearch() {
		this.searchSectionLayout.setVisibility(0);
		this.setSearchLabel(this.getString(R.string.button_label_name));
		this.clearSearchText();
		this.showButtonWithListener(this.infoBlockListener, R.string.navigation_label_search);
	}

	@Override
	public final void showCitySearch() {
		this.searchSectionLayout.setVisibility(0);
		this.setSearchLabel(this.getString(R.string.dealer_dealer_search_city_label));
		this.clearSearchText();
		this.showButtonWithListener(this.infoBlockListener, R.string.navigation_label_search);
		this.pickerLabel.setText(this.getString(R.string.dealer_dealer_search_stateprovince_label));
		// Removes the label and picker and adds them back, so they become the last children of the
		// section, below the search field.
		this.searchSectionLayout.removeView(this.pickerLabel);
		this.searchSectionLayout.removeView(this.picker);
		this.searchSectionLayout.addView(this.pickerLabel);
		this.searchSectionLayout.addView(this.picker);
		this.searchSectionLayout.invalidate();
		// Resets the spinner to its first entry each time city search is shown.
		this.picker.setSelection(0);
		this.showSpinner();
	}

	@Override
	public final void hideNameButton() {
		this.nameRadioButton.setVisibility(8);
	}

	/**
	 * Despite the name, this only hides the city radio button. hideSearching only shows the name
	 * radio button.
	 */
	@Override
	public final void showSearching() {
		this.cityRadioButton.setVisibility(8);
	}


	@Override
	public final void hideSearching() {
		this.nameRadioButton.setVisibility(0);
	}

	@Override
	public final void showCityButton() {
		this.cityRadioButton.setText((CharSequence) this.getString(R.string.button_label_city_state));
		this.cityRadioButton.setVisibility(0);
	}

	@Override
	public final void showSearchFailed() {
		Dialogs.createPositiveDialog(getActivity(), getString(R.string.dealer_search_alert_search_failed),
			getString(R.string.global_dialog_ok)).show();
	}

	@Override
	public final void hideSearchSection() {
		this.searchSectionLayout.setVisibility(8);
	}

	@Override
	public final void setHeaderBottomText(final String s) {
		this.headerBlock.setHeaderBottomText(s);
	}

	@Override
	public final void showSetPreferredButton() {
		this.showButton(R.string.button_label_dealer_set_as_preferred);
	}

	@Override
	public final void disableSetPreferredButton() {
		this.disableButton(R.string.button_label_dealer_set_as_preferred);
	}

	@Override
	public final void clearHeaderBottomText() {
		this.headerBlock.setHeaderBottomText("");
	}

	@Override
	public final void showScheduleButton() {
		this.showButton(R.string.dealer_button_schedule_service);
	}

	@Override
	public final void disableScheduleButton() {
		this.disableButton(R.string.dealer_button_schedule_service);
	}

	private void setSearchLabel(final String text) {
		this.searchLabelTextView.setText((CharSequence) text);
		this.searchLabelTextView.invalidate();
	}

	private void clearSearchText() {
		this.searchEditText.getText().clear();
		this.searchEditText.invalidate();
	}

	@Override
	public final void selectNearestRadio() {
		((RadioButton) this.infoBlock.findViewById(R.id.nearestRadioButton)).setChecked(true);
	}

	@Override
	public final void resetButtons() {
		this.buttons.clearButtons();
	}

	/**
	 * Adds a button labelled getString(n) with this fragment as listener, so its clicks reach
	 * infoBlockButtonClicked with id n. The button is then looked up by that label to make it
	 * visible.
	 */
	private void showButton(final int n) {
		this.buttons.setVisibility(0);
		this.buttons.addActionButtons(this, new int[]{n});
		this.buttons.setButtonVisible(this.getString(n), true);
	}

	private void showButtonWithListener(final InfoBlockButtonClickListener infoBlockButtonClickListener, final int n) {
		this.buttons.setVisibility(0);
		this.buttons.addActionButtons(infoBlockButtonClickListener, new int[]{n});
		this.buttons.setButtonVisible(this.getString(n), true);
	}

	private void disableButton(final int n) {
		// Buttons are found by their label text. This hides the button rather than greying it out.
		this.buttons.setButtonVisible(this.getString(n), false);
	}

	@Override
	public final void onDestroy() {
		// The presenter's dealer list is dropped before the fragment is destroyed.
		this.presenter.dealers = null;
		super.onDestroy();
	}

	@Override
	public final void onReloadRequested() {
		this.presenter.resetDealers();
	}

	@Override
	public final void infoBlockButtonClicked(final int n) {
		if (n == R.string.dealer_button_call_dealer) {
			final DealerLocatePresenter presenter = this.presenter;
			if (presenter.selectedDealer != null) {
				presenter.intentLauncher.callNumber(presenter.selectedDealer.getPhone());
			}
		} else if (n == R.string.button_label_dealer_set_as_preferred) {
			this.presenter.hideNearest();
		} else if (n == R.string.dealer_button_schedule_service) {
			this.presenter.scheduleService();
		}
	}

	@Override
	public final void showLocationDenied() {
		// Shows the same message as the GPS dialog, but its Settings button calls
		// presenter.onLocationSettingsClicked.
		Dialogs.createConfiguredDialog(this.getString(R.string.global_dialog_label_gps_disabled),
			new DialogButtons(this.getActivity(), new DialogButton(this.getString(R.string.global_dialog_cancel), Dialogs.noOpListener),
				new DialogButton(this.getString(R.string.global_button_settings), (dialogInterface, n) -> DealerLocateFragment.this.presenter.onLocationSettingsClicked())))
			.show();
	}

	@Override
	public final boolean onBackPressed() {
		this.mapRenderer = null;
		return false;
	}

	@Override
	public final void showDealerChoices(final List<Dealer> list) {
		final DealerArrayAdapter dealerArrayAdapter = new DealerArrayAdapter(getActivity(), list);
		final TextView customTitle  = (TextView) LayoutInflater.from(getContext())
				.inflate(R.layout.dialog_title, null);
		customTitle.setText(getString(R.string.dealer_dialog_label_title_preferred_replace_dealer) + "\n"
				+ getString(R.string.dealer_dialog_label_preferred_replace_info_block));

		new AlertDialog
				.Builder(getActivity())
				.setCustomTitle(customTitle)
				.setAdapter(dealerArrayAdapter, (dialog, which) -> {
					if (presenter instanceof NameDealerLocatePresenter) {
						final NameDealerLocatePresenter namePresenter = (NameDealerLocatePresenter) presenter;
						final Dealer toReplace = list.get(which);
						namePresenter.preferredDealerFacade.copyFavorites(toReplace, namePresenter.selectedDealer);
					}
				}).setNegativeButton(getString(R.string.global_dialog_cancel), null).create().show();
	}
}
