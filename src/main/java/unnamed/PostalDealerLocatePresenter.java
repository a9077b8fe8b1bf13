/*
 * Presenter for name and postal-code search without a locale picker. Every locale lookup returns a
 * fixed ko_KR Locale, getSearchParam is null and the country index is 0. Both search types build
 * their strategy with builder.name on the typed text. searchByName and searchByPostal set the
 * suggestion title, hide the spinner and show their search field. City search and hideNearest are
 * empty, so the set-as-preferred button does nothing here.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.DealerLocateStrategy;
import com.gm.gmoc.dealer.DealerLocateStrategyFactory;

import java.util.ArrayList;
import java.util.Locale;

public final class PostalDealerLocatePresenter extends DealerLocatePresenter
{
	public PostalDealerLocatePresenter(final ResourceUtil resources, final LocationSource2 locationSource,
	final DealerLocateArgs args,
	final EventBus eventBus, final PreferredDealerFacade preferredDealerFacade, final IntentLauncher intentLauncher,
	final DeviceInfo deviceInfo, final LocaleResolver2 localeResolver, final OwnerCenterCondition ownerCenterCondition,
	final LocaleProvider localeProvider, final OptionalValue<Vehicle> vehicle, final SharedPreferenceFacade sharedPreferenceFacade,
	PermissionFacade permissionFacade, RegionEntitlement regionEntitlement, RegionState regionState, Navigator navigator)
	{
		super(resources, locationSource, args, eventBus, preferredDealerFacade, intentLauncher, deviceInfo, localeResolver, ownerCenterCondition, localeProvider, vehicle, sharedPreferenceFacade, permissionFacade, regionEntitlement, regionState, navigator);
	}

	@Override
	public final void hideProgress() {
		// Only marks needsRefresh and leaves any progress dialog as it is.
		needsRefresh = true;
	}

	@Override
	public final void showDealerCodes(final ArrayList<String> list) {
		// Ignores the coupon list. On the fragment, this hides the city radio button and then
		// shows the name radio button.
		this.view.showSearching();
		this.view.hideSearching();
	}

	@Override
	protected final DealerLocateStrategy createStrategy(final String s, final int n, final DealerLocateStrategyFactory.Builder builder) {
		// Postal searches use this same name-based builder call.
		return builder.name(s);
	}

	@Override
	protected final Locale localeFor(final int n) {
		// The index is ignored, and each call creates a new ko_KR Locale.
		return new Locale("ko", "KR");
	}

	@Override
	protected final ItemPicker<?> getSearchParam() {
		// There is no picker for search options in this variant.
		return null;
	}

	@Override
	protected final int getCountryIndex() {
		return 0;
	}

	@Override
	public final void searchByName() {
		this.searchWithSuggestion("name", R.string.dealer_dealer_search_name_title);
		this.view.hideSpinner();
		this.view.showNameSearch();
	}

	@Override
	public final void searchByPostal() {
		// Unlike the name presenter, both searches here also hide the spinner before showing their
		// field.
		this.searchWithSuggestion("postal", R.string.dealer_dealer_search_postal_title);
		this.view.hideSpinner();
		this.view.showPostalCodeSearch();
	}

	@Override
	protected final void searchByCity() {
	}

	@Override
	public final void hideNearest() {
	}
}
