/*
 * Builds the current vehicle's dealer list from the vehicle data service and answers queries about
 * it. getDealers maps each stored dealer record into a Dealer, or falls back to a single default
 * dealer when none are stored. Every favorite, count and preference query rebuilds that list, so
 * results follow the store at each call. Favorite changes, dealer swaps and selection tracking
 * adjust Dealer flags, then forward to whichever callback the response router currently holds, and
 * do nothing when that callback is null.
 */
package unnamed;

import com.gm.gemini.model.GmocDealer;
import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.Dealer;
import com.gm.gmoc.dealer.PreferredDealerCallback;
import com.gm.gmoc.model.Address;

import java.util.ArrayList;
import java.util.List;

public final class PreferredDealerManager implements PreferredDealerFacade
{
	/**
	 * Source of the current vehicle, its stored dealer records and its default dealers.
	 */
	private final VehicleDataService dealerRepository;
	private final LocaleResolver2 preferenceStore;
	private final DealerResponseRouter listenerRegistry;

	public PreferredDealerManager(VehicleDataService dealerRepository, DealerResponseRouter listenerRegistry, LocaleResolver2 preferenceStore)
	{
		this.dealerRepository = dealerRepository;
		this.preferenceStore = preferenceStore;
		this.listenerRegistry = listenerRegistry;
	}

	@Override
	public final boolean hasDealers()
	{
		// Builds the whole list just to count it; an empty store with no default dealer gives
		// false.
		return getDealers().size() > 0;
	}

	@Override
	public final boolean hasFavoriteSalesDealer()
	{
		return getFavoriteDealers(DealerKind.SALES).size() > 0;
	}

	@Override
	public final boolean hasFavoriteServiceDealer()
	{
		return getFavoriteDealers(DealerKind.SERVICE).size() > 0;
	}

	@Override
	public final List<Dealer> getFavoriteSalesDealers()
	{
		return getFavoriteDealers(DealerKind.SALES);
	}

	@Override
	public final List<Dealer> getFavoriteServiceDealers()
	{
		return getFavoriteDealers(DealerKind.SERVICE);
	}

	@Override
	public final boolean isValidDealer(Dealer dealer)
	{
		// A valid BAC has at least six characters and parses as an int, so "123456" passes, while
		// "12345A" and an eleven-digit value beyond int range both fail.
		return dealer != null && dealer.getBac().length() >= 6 && isNumericBac(dealer);
	}

	private static boolean isNumericBac(Dealer dealer)
	{
		// Integer.valueOf throws NumberFormatException for anything that is not an int, which
		// leaves this flag false.
		boolean isNumeric = false;

		try
		{
			Integer.valueOf(dealer.getBac());
			isNumeric = true;
		}
		catch (NumberFormatException nfe)
		{
			// not a number
		}

		return isNumeric;
	}

	@Override
	public final boolean hasValidCadc(Dealer dealer)
	{
		return dealer != null && dealer.getCadc().length() >= 6;
	}

	@Override
	public final boolean isSameDealer(Dealer dealer1, Dealer dealer2)
	{
		// Dealers match by BAC alone; an empty BAC never matches, even against another empty one.
		return dealer2 != null && dealer1 != null && !StringUtils2.isEmpty(dealer1.getBac()) && dealer1.getBac().equals(dealer2.getBac());
	}

	@Override
	public final boolean hasVehicleId()
	{
		return !StringUtils2.isEmpty(getVehicle().getGmocVehicleId());
	}

	@Override
	public final boolean hasGeolocation(Dealer dealer)
	{
		// A coordinate of exactly 0.0 on either axis counts as missing, as does a null
		// geolocation.
		return dealer != null && dealer.geolocation != null && dealer.geolocation.latitude != 0.0D && dealer.geolocation.longitude != 0.0D;
	}

	@Override
	public final List<Dealer> getDealers()
	{
		List<Dealer> dealers;
		// Stored records take priority; the default dealer is used only when this list is null or
		// empty.
		List<GmocDealer> storedDealers = dealerRepository.getGmocDealers(getVehicle());

		if (storedDealers != null && !storedDealers.isEmpty())
		{
			List<GmocDealer> gmocDealers = dealerRepository.getGmocDealers(getVehicle());
			dealers = new ArrayList<Dealer>();

			for (GmocDealer gmocDealer : gmocDealers)
			{
				// Each record is copied field by field into new Dealer, Address, Geolocation and
				// contact objects.
				Dealer dealer = new Dealer();
				Address address = new Address();
				Dealer.Geolocation geolocation = new Dealer.Geolocation();
				Dealer.GeneralContact generalContact = new Dealer.GeneralContact();

				dealer.id = gmocDealer.getDealerId();
				dealer.bac = gmocDealer.getBac();
				dealer.cadc = gmocDealer.getCadc();
				dealer.dealerName = gmocDealer.getDealerName();
				dealer.preferredDealerId = gmocDealer.getPreferredDealerId();
				generalContact.mobile = gmocDealer.getMobile();
				generalContact.phone1 = gmocDealer.getPhone1();
				generalContact.phone2 = gmocDealer.getPhone2();
				generalContact.phone3 = gmocDealer.getPhone3();
				dealer.generalContact = generalContact;
				geolocation.latitude = gmocDealer.getLatitude();
				geolocation.longitude = gmocDealer.getLongitude();
				dealer.geolocation = geolocation;
				address.addressId = gmocDealer.getAddressId();
				address.addressLine1 = gmocDealer.getAddressLine1();
				address.addressLine2 = gmocDealer.getAddressLine2();
				address.addressLine3 = gmocDealer.getAddressLine3();
				address.postalCodeExtension = gmocDealer.getPostalCodeExtension();
				address.postalCode = gmocDealer.getPostalCode();
				address.postalCodeExtension = gmocDealer.getPostalCodeExtension();
				address.citySubdivisionName = gmocDealer.getCitySubdivisionName();
				address.cityName = gmocDealer.getCityName();
				address.countySubdivisionName = gmocDealer.getCountySubdivisionName();
				address.countrySubdivisionCode = gmocDealer.getCountrySubdivisionCode();
				address.countryCode = gmocDealer.getCountryCode();
				address.addressType = gmocDealer.getAddressType();
				address.countryIso = gmocDealer.getCountryIso();
				dealer.address = address;
				dealer.favoriteServiceDealer = gmocDealer.isFavoriteServiceDealer();
				dealer.favoriteSalesDealer = gmocDealer.isFavoriteSalesDealer();
				dealer.services = gmocDealer.getServices();
				dealers.add(dealer);
			}
		}
		else
		{
			// Without stored records the result is a one-element list holding the default dealer,
			// or an empty list when there is none.
			dealers = hasDefaultDealer() ? getDefaultDealers() : new ArrayList<Dealer>();
		}

		return dealers;
	}

	@Override
	public final void setCallback(PreferredDealerCallback callback)
	{
		// The refresh is skipped entirely when the router has no controller.
		if (listenerRegistry.controller != null)
		{
			listenerRegistry.controller.setCallbackAndRefresh(callback);
		}
	}

	@Override
	public final void updateFavorites(Dealer dealer)
	{
		// When no dealer callback is registered, nothing happens and the dealer is left unchanged.
		if (listenerRegistry.naDealerCallback() != null)
		{
			boolean hasFavoriteSales = false;
			boolean hasFavoriteService = false;

			for (Dealer existingDealer : getDealers())
			{
				if (existingDealer.favoriteSalesDealer)
				{
					hasFavoriteSales = true;
				}

				if (existingDealer.favoriteServiceDealer)
				{
					hasFavoriteService = true;
				}
			}

			// The passed dealer's flags are changed in place before it goes to the callback. With
			// only a sales favorite present, a dealer offering service becomes the service
			// favorite. With both present, both its flags are cleared. With none present, it takes
			// every role it supports.
			if (hasFavoriteSales && hasFavoriteService)
			{
				dealer.favoriteServiceDealer = false;
				dealer.favoriteSalesDealer = false;
			}
			else
			{
				if (hasFavoriteSales && dealer.supportsContractType(Dealer.ContractType.SERVICE))
				{
					dealer.favoriteServiceDealer = true;
				}

				if (hasFavoriteService && dealer.supportsContractType(Dealer.ContractType.SALES))
				{
					dealer.favoriteSalesDealer = true;
				}

				if (!hasFavoriteSales && !hasFavoriteService)
				{
					if (dealer.supportsContractType(Dealer.ContractType.SERVICE))
					{
						dealer.favoriteServiceDealer = true;
					}

					if (dealer.supportsContractType(Dealer.ContractType.SALES))
					{
						dealer.favoriteSalesDealer = true;
					}
				}
			}

			listenerRegistry.naDealerCallback().onDealer(dealer);
		}
	}

	@Override
	public final void copyFavorites(Dealer dealerToReplace, Dealer replacementDealer)
	{
		if (listenerRegistry.euPairCallbackSelector() != null)
		{
			// Each favorite role moves to the replacement only if the replacement supports that
			// contract type; the replaced dealer's flags are not cleared.
			if (dealerToReplace.favoriteSalesDealer && replacementDealer.supportsContractType(Dealer.ContractType.SALES))
			{
				replacementDealer.favoriteSalesDealer = true;
			}

			if (dealerToReplace.favoriteServiceDealer && replacementDealer.supportsContractType(Dealer.ContractType.SERVICE))
			{
				replacementDealer.favoriteServiceDealer = true;
			}

			listenerRegistry.euPairCallbackSelector().onDealerPair(dealerToReplace, replacementDealer);
		}
	}

	@Override
	public final void trackSelection(String analyticsKey, boolean cvnDealer, boolean dealerChanged)
	{
		// Forwarded unchanged, or dropped when no referral callback is registered.
		if (listenerRegistry.euReferralCallback() != null)
		{
			listenerRegistry.euReferralCallback().onReferral(analyticsKey, cvnDealer, dealerChanged);
		}
	}

	@Override
	public final Dealer getPreferredDealer()
	{
		// Picks in this order: the first service favorite, the first sales favorite, the first
		// dealer, the default dealer, else null. Each check and fetch rebuilds the dealer list, so
		// the store is read several times per call.
		return hasFavoriteServiceDealer() ? getFavoriteDealers(DealerKind.SERVICE).get(0) : (hasFavoriteSalesDealer() ? getFavoriteDealers(DealerKind.SALES).get(0) : (hasDealers() ? getDealers().get(0) : (hasDefaultDealer() ? getDefaultDealers().get(0) : null)));
	}

	private boolean hasDefaultDealer()
	{
		// True when the lookup finds a preferred dealer among the vehicle's model-level dealers
		// from the data service.
		return GeminiDealerLookup.hasPreferredDealer(dealerRepository.getDealers(getVehicle()));
	}

	private Vehicle getVehicle()
	{
		return dealerRepository.getCurrentVehicle();
	}

	private List<Dealer> getFavoriteDealers(int dealerType)
	{
		// Keeps dealers whose flag matches the requested kind, in getDealers order; any other kind
		// value gives an empty list.
		List<Dealer> output = new ArrayList<Dealer>();

		for (Dealer dealer : getDealers())
		{
			if (dealerType == DealerKind.SALES && dealer.favoriteSalesDealer)
			{
				output.add(dealer);
			}

			if (dealerType == DealerKind.SERVICE && dealer.favoriteServiceDealer)
			{
				output.add(dealer);
			}
		}

		return output;
	}

	private List<Dealer> getDefaultDealers()
	{
		// Wraps the single preferred dealer in a list so toDealers can convert it; both callers
		// check hasDefaultDealer first.
		com.gm.gemini.model.Dealer preferredGemDealer = GeminiDealerLookup.getPreferredDealer(dealerRepository.getDealers(getVehicle()));
		List<com.gm.gemini.model.Dealer> dealers = new ArrayList<com.gm.gemini.model.Dealer>();
		dealers.add(preferredGemDealer);
		return toDealers(dealers);
	}

	private static List<Dealer> toDealers(List<com.gm.gemini.model.Dealer> gemDealers)
	{
		// Only address lines, postal code, city, region and country codes, one phone, the name and
		// the BAC are set here; id, CADC, favorites and services are not.
		List<Dealer> dealers = new ArrayList<Dealer>();

		for (com.gm.gemini.model.Dealer gemDealer : gemDealers)
		{
			Dealer dealer = new Dealer();
			Address address = new Address();
			Dealer.GeneralContact generalContact = new Dealer.GeneralContact();

			address.addressLine1 = gemDealer.getAddressLine1();
			address.addressLine2 = gemDealer.getAddressLine2();
			address.postalCode = gemDealer.getPostalCode();
			address.cityName = gemDealer.getCity();
			address.countrySubdivisionCode = gemDealer.getProvinceOrStateCode();
			address.countryCode = gemDealer.getCountryCode();
			generalContact.phone1 = gemDealer.getPhoneNo();
			dealer.dealerName = gemDealer.getName();
			dealer.address = address;
			dealer.generalContact = generalContact;
			dealer.geolocation = new Dealer.Geolocation();
			dealer.bac = gemDealer.getBusinessAssociateCode();
			dealers.add(dealer);
		}

		return dealers;
	}

	/**
	 * Integer codes that select which favorite flag getFavoriteDealers filters on.
	 */
	public static final class DealerKind
	{
		public static final int SALES = 1;
		public static final int SERVICE = 2;
		private static final int[] VALUES = { SALES, SERVICE };

		protected DealerKind()
		{
		}
	}
}
