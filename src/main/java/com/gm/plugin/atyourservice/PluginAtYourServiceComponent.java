/*
 * Dagger component for the At Your Service plugin, built on the vehicle component. It injects the
 * plugin and its fragments, views, info blocks, adapter and shim. It also exposes shared helpers,
 * the SDK objects and an image loader to code that is not injected.
 */
package com.gm.plugin.atyourservice;

import com.gm.onstar.remote.offers.sdk.AysSdk;
import com.gm.onstar.remote.offers.sdk.interfaces.AccountDetailsProvider;
import com.gm.onstar.remote.offers.sdk.interfaces.ServiceProvider;
import com.gm.plugin.atyourservice.data.AysSdkHelper;
import com.gm.plugin.atyourservice.data.FavoritePoisHelper;
import com.gm.plugin.atyourservice.data.SavedOffersHelper;
import com.gm.plugin.atyourservice.data.UserProfileHelper;
import com.gm.plugin.atyourservice.ui.card.AtYourServiceQuickView;
import com.gm.plugin.atyourservice.ui.fullscreen.AtYourServiceFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.AtYourServiceSettingsFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;
import com.gm.plugin.atyourservice.ui.fullscreen.OfferRecyclerView;
import com.gm.plugin.atyourservice.ui.fullscreen.PoiRecyclerView;
import com.gm.plugin.atyourservice.ui.fullscreen.category.SponsoredCategoriesFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.OfferDetailFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.OfferDetailInfoBlock;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.SmartAlertOfferShim;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.poi.PoiDetailFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.poi.PoiDetailInfoBlock;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.poi.PoiOffersListInfoBlock;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.AysViewPagerAdapter;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.category.FeaturedCategoryInfoBlock;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.location.FeaturedLocationInfoBlock;
import com.gm.plugin.atyourservice.ui.fullscreen.infoblock.offer.FeaturedOfferInfoBlock;
import com.gm.plugin.atyourservice.ui.fullscreen.location.FavoriteLocationsFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.location.SponsoredBrandsFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.location.SponsoredMerchantsFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.location.SponsoredMerchantsRecyclerView;
import com.gm.plugin.atyourservice.ui.fullscreen.offer.SavedOffersFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.offer.SponsoredOffersFragment;

import unnamed.ImageLoader;
import unnamed.VehicleComponent;

/**
 * Bindings marked with this scope get one instance per component, so every fragment and view
 * injected from the same component shares them.
 */
@PluginAtYourServiceScope
public interface PluginAtYourServiceComponent extends VehicleComponent {

	void inject(PluginAtYourService plugin);

	/**
	 * Dagger picks the members-injection method by the argument's static type, so each injected
	 * class needs its own overload. A subclass passed here gets only the fields declared on this
	 * type and its supertypes.
	 */
	void inject(AtYourServiceFragment fragment);

	void inject(AtYourServiceSettingsFragment fragment);

	/**
	 * Views are not created by Dagger, so this overload and the view ones below fill their fields
	 * only once a caller passes them in.
	 */
	void inject(AtYourServiceQuickView quickView);

	void inject(FeaturedOfferInfoBlock infoBlock);

	void inject(PoiDetailInfoBlock infoBlock);

	void inject(PoiOffersListInfoBlock infoBlock);

	void inject(PoiDetailFragment fragment);

	void inject(OfferDetailFragment fragment);

	void inject(SponsoredOffersFragment fragment);

	void inject(FavoriteLocationsFragment fragment);

	void inject(SponsoredBrandsFragment fragment);

	void inject(SponsoredMerchantsFragment fragment);

	void inject(SponsoredMerchantsRecyclerView recyclerView);

	void inject(OfferRecyclerView recyclerView);

	void inject(PoiRecyclerView recyclerView);

	void inject(SponsoredCategoriesFragment fragment);

	void inject(SavedOffersFragment fragment);

	void inject(FeaturedCategoryInfoBlock infoBlock);

	void inject(FeaturedLocationInfoBlock infoBlock);

	void inject(AysViewPagerAdapter adapter);

	void inject(OfferDetailInfoBlock infoBlock);

	/**
	 * The shim is injected like the fragments, since it is also registered as a route target in
	 * PluginAtYourService.
	 */
	void inject(SmartAlertOfferShim shim);

	/**
	 * Provision methods: each returns the graph's binding for its type, so code without injection
	 * can fetch these objects, for example through
	 * PluginAtYourService.getPluginAtYourServiceComponent.
	 */
	UserProfileHelper getUserProfileHelper();

	FavoritePoisHelper getFavoritePoisHelper();

	SavedOffersHelper getSavedOffersHelper();

	AysDataHelper getAysDataHelper();

	ServiceProvider getAysServiceProvider();

	AysSdk getAysSdk();

	AccountDetailsProvider getAysAccountDetailsProvider();

	AysSdkHelper getAysSdkHelper();

	/**
	 * Exposes the graph's ImageLoader binding.
	 */
	ImageLoader getPicasso();
}
