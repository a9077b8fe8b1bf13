/*
 * Presenter for dealer search by name. It builds the locate strategy from the typed name and takes
 * the locale from an ItemPicker by spinner index. It keeps the attached view twice: as View2 for
 * the shared calls, and as DealerListView for the replace-dealer choice list. Its hideNearest
 * performs the set-as-preferred flow through preferredDealerFacade's callback. City search is
 * empty here.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.Dealer;
import com.gm.gmoc.dealer.DealerLocateStrategy;
import com.gm.gmoc.dealer.DealerLocateStrategyFactory;
import com.gm.gmoc.dealer.PreferredDealerCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class NameDealerLocatePresenter extends DealerLocatePresenter
{
	/**
	 * The same object as view, cast to DealerListView. attachView fails with ClassCastException
	 * for any view that does not implement it.
	 */
	private DealerListView view2;
	private final ItemPicker<Locale> locales;

	public NameDealerLocatePresenter(final ResourceUtil resources, final LocationSource2 locationSource,
	final DealerLocateArgs args,
	final EventBus eventBus, final PreferredDealerFacade preferredDealerFacade, final IntentLauncher intentLauncher,
	final DeviceInfo deviceInfo, final LocaleResolver2 localeResolver, final OwnerCenterCondition ownerCenterCondition,
	final LocaleProvider localeProvider, final OptionalValue<Vehicle> vehicle, final SharedPreferenceFacade sharedPreferenceFacade,
	PermissionFacade permissionFacade, RegionEntitlement regionEntitlement, RegionState regionState,
	Navigator navigator, final ItemPicker<Locale> locales)
	{
		super(resources, locationSource, args, eventBus, preferredDealerFacade, intentLauncher, deviceInfo, localeResolver,
			ownerCenterCondition, localeProvider, vehicle, sharedPreferenceFacade, permissionFacade, regionEntitlement, regionState, navigator);
		this.locales = locales;
	}

	@Override
	protected final void attachView(final DealerLocatePresenter.View2 view) {
		this.view2 = (DealerListView) view;
		this.view = view;
	}

	@Override
	public final void hideProgress() {
		// Only marks needsRefresh and leaves any progress dialog as it is.
		needsRefresh = true;
	}

	@Override
	public final void showDealerCodes(final ArrayList<String> list) {
		// Ignores the coupon list. On the fragment, this hides the city radio button and shows the
		// name radio button.
		this.view2.showSearching();
		this.view.hideSearching();
	}

	@Override
	protected final DealerLocateStrategy createStrategy(final String s, final int n, final DealerLocateStrategyFactory.Builder builder) {
		return builder.name(s);
	}

	@Override
	protected final Locale localeFor(final int n) {
		// The spinner position maps straight to an entry in the locale picker.
		return this.locales.getItem(n);
	}

	@Override
	protected final ItemPicker<?> getSearchParam() {
		return this.locales;
	}

	@Override
	protected final int getCountryIndex() {
		// Returns a string resource id, not a position.
		return R.string.dealer_search_label_select_country;
	}

	@Override
	public final void searchByName() {
		this.searchWithSuggestion("name", R.string.dealer_dealer_search_name_title);
		this.view.showNameSearch();
	}

	@Override
	protected final void searchByCity() {
	}

	@Override
	public final void hideNearest() {
		// preferred dealer update
		if (eligibility.isSatisfied()) {
			view.showProgress();
			preferredDealerFacade.setCallback(new PreferredDealerCallback()
			{
				@Override
				public void success(int dealerCount, Dealer[] dealers) {
					view.hideProgress();
					if (dealers.length < dealerCount) {
						preferredDealerFacade.updateFavorites(selectedDealer);
					} else {
						NameDealerLocatePresenter.this.view2.showDealerChoices(Arrays.asList(dealers));
					}
				}

				@Override
				public void success(boolean b) {

				}

				@Override
				public void failure() {
					view.hideProgress();
					view.showSaveError();
				}
			});
		} else {
			view.showSearchError();
		}
	}

	/**
	 * Adds the dealer choice list to the shared view calls. DealerLocateFragment implements it.
	 */
	public interface DealerListView extends View2
	{
		void showDealerChoices(final List<Dealer> p0);
	}
}
