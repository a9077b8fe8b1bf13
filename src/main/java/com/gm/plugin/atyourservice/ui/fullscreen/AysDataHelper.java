package com.gm.plugin.atyourservice.ui.fullscreen;

import android.location.Location;

import com.gm.onstar.remote.offers.sdk.api.OTPResult;
import com.gm.onstar.remote.offers.sdk.api.model.Category;
import com.gm.onstar.remote.offers.sdk.api.model.Merchant;
import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.plugin.atyourservice.PluginAtYourServiceScope;

import java.util.List;
import java.util.Locale;

import unnamed.UnitConversion;
import unnamed.UnitConversionUtil;

/**
 * What the At Your Service screens share while the plugin lives: the offer service's answers,
 * the offer, place, merchant and category the user picked, and a few flags. One instance per
 * component.
 */
@PluginAtYourServiceScope
public class AysDataHelper {
    /** How far, in metres, the phone must move before the sponsored offers are fetched again. */
    private static final float SPONSORED_OFFERS_REFRESH_DISTANCE = 500f;

    private final UnitConversionUtil unitConversionUtil;

    private OTPResult otpResult;
    private OTPResult.Configuration configuration;
    private List<Offer> featuredOffers;
    private List<Merchant> featuredMerchants;
    private List<Category> featuredCategories;
    private List<Offer> sponsoredOffers;
    private Location sponsoredOffersFragmentLocation;
    private List<POI> offerSponsoredLocations;
    private List<POI> categorySponsoredLocations;
    private List<POI> merchantSponsoredLocations;
    private List<Offer> offersForCategory;
    private List<POI> merchantsForCategory;
    private List<Offer> offersForPoi;
    private Offer smartCardOffer;
    private boolean dashBoardClicked;
    private String emailAddress;
    private Offer offer;
    private POI poi;
    private Merchant merchant;
    private Category category;
    private Offer locationsOffer;
    private boolean hideFindLocation;

    public AysDataHelper(UnitConversionUtil unitConversionUtil) {
        this.unitConversionUtil = unitConversionUtil;
    }

    public OTPResult getOtpResult() {
        return otpResult;
    }

    public void setOtpResult(OTPResult otpResult) {
        this.otpResult = otpResult;
    }

    public OTPResult.Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(OTPResult.Configuration configuration) {
        this.configuration = configuration;
    }

    public List<Offer> getFeaturedOffers() {
        return featuredOffers;
    }

    public void setFeaturedOffers(List<Offer> featuredOffers) {
        this.featuredOffers = featuredOffers;
    }

    /** Null until they were fetched, which tells callers to fetch them. */
    public List<Merchant> getFeaturedMerchants() {
        return featuredMerchants;
    }

    public void setFeaturedMerchants(List<Merchant> featuredMerchants) {
        this.featuredMerchants = featuredMerchants;
    }

    /** Null until they were fetched, which tells callers to fetch them. */
    public List<Category> getFeaturedCategories() {
        return featuredCategories;
    }

    public void setFeaturedCategories(List<Category> featuredCategories) {
        this.featuredCategories = featuredCategories;
    }

    public List<Offer> getSponsoredOffers() {
        return sponsoredOffers;
    }

    public void setSponsoredOffers(List<Offer> sponsoredOffers) {
        this.sponsoredOffers = sponsoredOffers;
    }

    /**
     * Keeps the location the sponsored offers are fetched for. True, and the location kept, when
     * none was kept yet or the phone moved far enough from it; false otherwise.
     */
    public boolean cacheSponsoredOffersFragmentLocation(Location location) {
        if (location == null) {
            return false;
        }
        if (sponsoredOffersFragmentLocation != null && sponsoredOffers != null
                && sponsoredOffersFragmentLocation.distanceTo(location) < SPONSORED_OFFERS_REFRESH_DISTANCE) {
            return false;
        }
        sponsoredOffersFragmentLocation = location;
        return true;
    }

    public List<POI> getOfferSponsoredLocations() {
        return offerSponsoredLocations;
    }

    public void setOfferSponsoredLocations(List<POI> offerSponsoredLocations) {
        this.offerSponsoredLocations = offerSponsoredLocations;
    }

    public List<POI> getCategorySponsoredLocations() {
        return categorySponsoredLocations;
    }

    public void setCategorySponsoredLocations(List<POI> categorySponsoredLocations) {
        this.categorySponsoredLocations = categorySponsoredLocations;
    }

    public List<POI> getMerchantSponsoredLocations() {
        return merchantSponsoredLocations;
    }

    public void setMerchantSponsoredLocations(List<POI> merchantSponsoredLocations) {
        this.merchantSponsoredLocations = merchantSponsoredLocations;
    }

    public List<Offer> getOffersForCategory() {
        return offersForCategory;
    }

    public void setOffersForCategory(List<Offer> offersForCategory) {
        this.offersForCategory = offersForCategory;
    }

    public List<POI> getMerchantsForCategory() {
        return merchantsForCategory;
    }

    public void setMerchantsForCategory(List<POI> merchantsForCategory) {
        this.merchantsForCategory = merchantsForCategory;
    }

    public List<Offer> getOffersForPoi() {
        return offersForPoi;
    }

    public void setOfferForPoi(List<Offer> offersForPoi) {
        this.offersForPoi = offersForPoi;
    }

    /** The offer of the last offer alert. */
    public Offer getSmartCardOffer() {
        return smartCardOffer;
    }

    public void setSmartCardOffer(Offer smartCardOffer) {
        this.smartCardOffer = smartCardOffer;
    }

    /** Whether the opening of the offers from the dashboard was reported already. */
    public boolean isDashBoardClicked() {
        return dashBoardClicked;
    }

    public void setDashBoardClicked() {
        this.dashBoardClicked = true;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /** The subscriber's e-mail address, or null when it was not had yet. */
    public String getSubscriberEmailAddress() {
        return emailAddress;
    }

    /** The offer whose details are shown. */
    public Offer getOffer() {
        return offer;
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
    }

    /** The place whose details are shown. */
    public POI getPoi() {
        return poi;
    }

    public void setPoi(POI poi) {
        this.poi = poi;
    }

    public void resetPoi() {
        this.poi = null;
    }

    /** The merchant whose places are listed. */
    public Merchant getMerchant() {
        return merchant;
    }

    /** Lists the merchant's places from now on, rather than an offer's. */
    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
        this.locationsOffer = null;
    }

    /** The category whose offers and places are listed. */
    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    /** The offer whose places are listed, or null when a merchant's are. */
    public Offer getLocationsOffer() {
        return locationsOffer;
    }

    /** Lists the offer's places from now on, rather than a merchant's. */
    public void setLocationsOffer(Offer locationsOffer) {
        this.locationsOffer = locationsOffer;
    }

    /** Whether the offer details hide their button to the offer's places (shown from a place). */
    public boolean shouldHideFindLocation() {
        return hideFindLocation;
    }

    public void setHideFindLocation() {
        this.hideFindLocation = true;
    }

    public void resetHideFindLocation() {
        this.hideFindLocation = false;
    }

    /**
     * A distance in kilometres as the user reads distances, e.g. "1.2 km" or "0.7 mi"; null for
     * none.
     */
    public String getDistanceText(Double kilometres) {
        if (kilometres == null) {
            return null;
        }
        UnitConversion conversion = unitConversionUtil.convert(new UnitConversion("DISTANCE"), "KM", kilometres);
        if (!conversion.valid) {
            return String.format(Locale.getDefault(), "%.1f km", kilometres);
        }
        return String.format(Locale.getDefault(), "%.1f %s", conversion.value, conversion.unit.toLowerCase(Locale.US));
    }
}
