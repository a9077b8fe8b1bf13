package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.DealerLocateStrategy;
import com.gm.gmoc.dealer.DealerLocateStrategyFactory;

import java.util.ArrayList;
import java.util.Locale;

/**
 * North America's presenter: instead of a name search it searches by city in a state or province,
 * picked from those of the account's country, and every search runs in the account's locale.
 */
public final class CityDealerLocatePresenter extends DealerLocatePresenter
{
	private final LocaleResolver2 localeResolver;
	private final ItemPicker<String> states;

	public CityDealerLocatePresenter(final ResourceUtil resources, final LocationSource2 locationSource,
	final DealerLocateArgs args,
	final EventBus eventBus, final PreferredDealerFacade preferredDealerFacade, final IntentLauncher intentLauncher,
	final DeviceInfo deviceInfo, final LocaleResolver2 localeResolver, final OwnerCenterCondition ownerCenterCondition,
	final LocaleProvider localeProvider, final OptionalValue<Vehicle> vehicle, final SharedPreferenceFacade sharedPreferenceFacade,
	PermissionFacade permissionFacade, RegionEntitlement regionEntitlement, RegionState regionState,
	Navigator navigator, final ItemPicker<String> states)
	{
		super(resources, locationSource, args, eventBus, preferredDealerFacade, intentLauncher, deviceInfo, localeResolver,
			ownerCenterCondition, localeProvider, vehicle, sharedPreferenceFacade, permissionFacade, regionEntitlement, regionState, navigator);
		this.localeResolver = localeResolver;
		this.states = states;
	}

	@Override
	public final void hideProgress() {
		needsRefresh = true;
	}

	/**
	 * The city button takes the place of the name button.
	 */
	@Override
	public final void showDealerCodes(final ArrayList<String> list) {
		this.view.showCityButton();
		this.view.hideNameButton();
	}

	@Override
	protected final DealerLocateStrategy createStrategy(final String s, final int n, final DealerLocateStrategyFactory.Builder builder) {
		// The picker index selects the state or province code.
		return builder.cityState(s, this.states.getItem(n));
	}

	@Override
	protected final Locale localeFor(final int n) {
		return this.localeResolver.resolveLocale();
	}

	@Override
	protected final ItemPicker<?> getSearchParam() {
		return this.states;
	}

	@Override
	protected final int getCountryIndex() {
		return R.string.dealer_search_label_select_state;
	}

	@Override
	protected final void searchByName() {
	}

	@Override
	protected final void searchByCity() {
		this.searchWithSuggestion("city", R.string.dealer_dealer_search_city_title);
		this.view.showCitySearch();
	}

	/**
	 * Sets the selected dealer as the preferred dealer when the user may keep one.
	 */
	@Override
	public final void hideNearest() {
		if (eligibility.isSatisfied()) {
			preferredDealerFacade.updateFavorites(selectedDealer);
		} else {
			view.showSearchError();
		}
	}
}
