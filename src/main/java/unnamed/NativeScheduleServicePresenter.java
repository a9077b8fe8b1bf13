/*
 * load() first settles the country and dealer BAC, each falling back when empty. With no BAC it
 * leaves for the dealer locator. Otherwise it fills a ServiceVisitRequestBuilder step by step and
 * builds the URL from it. It then fetches the page asynchronously with OkHttp and hands the HTML
 * to the view. The state it reads, such as the dealer facade, the coupon codes, the customer id,
 * the view and the progress dialog, comes from the base presenter.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.Dealer;
import com.squareup.okhttp.OkHttpClient;

import java.util.ArrayList;

/**
 * Loads the dealer's own booking page for countries without a web form: the page of the dealer
 * (argument BAC, else the preferred dealer's) filled with the vehicle, the contact, the offer and
 * one line per coupon code plus the oil life, and the customer id, fetched here and shown as HTML. Without a dealer the
 * dealer locator opens instead.
 */
public final class NativeScheduleServicePresenter extends BaseScheduleServicePresenter {
    private final DiagnosticsReader diagnosticsReader;
    private final ResourceUtil resources;
    private final LocaleProvider localeProvider;
    private final OkHttpClient httpClient;
    private final OcSdkConfig ocSdkConfig;
    private final DeviceInfo deviceInfo;
    private final Navigator router;
    private final PhoneNumberFormatter phoneNumberFormatter;

    public NativeScheduleServicePresenter(OptionalValue<Vehicle> optionalValue, DiagnosticsReader diagnosticsReader, ResourceUtil resources, LocaleProvider localeProvider, OkHttpClient httpClient, PreferredDealerFacade preferredDealerFacade, VehicleDataService vehicleDataService, OcSdkConfig ocSdkConfig, DeviceInfo deviceInfo, ProfileSyncer profileSyncer, NetworkProvider networkProvider, EventBus eventBus, SharedPreferenceFacade sharedPreferenceFacade, Navigator navigator, OnStarEnabledCondition onStarEnabledCondition, OwnerCenterCondition ownerCenterCondition, ProgressDialogController progressDialogController, PhoneNumberFormatter phoneNumberFormatter, ScheduleServiceEligibility scheduleServiceEligibility) {
        super(profileSyncer, networkProvider, eventBus, sharedPreferenceFacade, preferredDealerFacade, navigator, optionalValue, vehicleDataService, onStarEnabledCondition, ownerCenterCondition, phoneNumberFormatter, progressDialogController, scheduleServiceEligibility);
        this.diagnosticsReader = diagnosticsReader;
        this.resources = resources;
        this.localeProvider = localeProvider;
        this.httpClient = httpClient;
        this.ocSdkConfig = ocSdkConfig;
        this.deviceInfo = deviceInfo;
        // router is the same Navigator instance that was handed to the base class.
        this.router = navigator;
        this.phoneNumberFormatter = phoneNumberFormatter;
    }

    @Override
    protected final void load() {
        // The wait dialog stays up until the page's HTML arrives, or until the no-dealer branch
        // below hides it.
        this.progressDialog.show(AppResources2.stringIds.global_dynamic_text_please_wait);
        // An empty countryCode falls back to the locale's country; for example, a blank code with
        // a locale of en_CA gives "CA".
        String country = StringUtils2.isEmpty(this.countryCode) ? this.localeProvider.getLocale().getCountry() : this.countryCode;
        String bac = this.dealerBac;
        // The preferred dealer is consulted only when no BAC was given and dealers exist, and it
        // is used only if isValidDealer accepts it; otherwise bac stays empty.
        if (StringUtils2.isEmpty(bac) && this.dealerFacade.hasDealers()) {
            Dealer preferredDealer = this.dealerFacade.getPreferredDealer();
            if (this.dealerFacade.isValidDealer(preferredDealer)) {
                bac = preferredDealer.getBac();
            }
        }
        if (StringUtils2.isEmpty(bac)) {
            // The dialog is closed before navigating; skipping hide() would leave it on screen
            // over the dealer locator.
            this.progressDialog.hide();
            this.router.navigateTo("dealer-locate/show");
            return;
        }
        // The builder takes the country and BAC chosen above, and the fill steps below add to it.
        ServiceVisitRequestBuilder request = new ServiceVisitRequestBuilder(this.deviceInfo, this.phoneNumberFormatter, this.httpClient, this.ocSdkConfig, country, bac);
        fillOffer(request);
        fillVehicle(request, country);
        // Profile details are sent only when account retrieval was accepted.
        if (this.accountRetrievalAccepted) {
            fillProfile(request);
        }
        // Coupon codes come first, then the oil-life line; a null coupon list simply adds nothing.
        ArrayList<String> lineItems = new ArrayList<>();
        if (this.couponCodes != null) {
            lineItems.addAll(this.couponCodes);
        }
        if (this.diagnosticsReader.hasValue(DiagnosticsElementKey.OIL_LIFE_VALUE)) {
            // Oil life is rounded to a whole number before formatting; for example, 47.6 becomes
            // "48".
            lineItems.add(this.resources.getString(AppResources2.stringIds.schedule_service_line_item_oil_life,
                    String.valueOf(Math.round(this.diagnosticsReader.getNumericValue(DiagnosticsElementKey.OIL_LIFE_VALUE)))));
        }
        request.setLineItems(lineItems);
        // The customer id lets the dealer's service lane list the booking under the customer.
        if (!StringUtils2.isEmpty(this.globalCustomerIdNumber)) {
            request.addParam("customer:gcin", this.globalCustomerIdNumber);
        }
        // The query string is appended after '?', and this exact URL is both requested and passed
        // to loadHtml with the page.
        final String url = request.urlBuilder.build().toString() + "?" + request.queryParams;
        // The listener is set before the call is enqueued; on a response it gives the URL and HTML
        // to the view, then hides the dialog.
        request.responseListener = new ResponseListener() {
            @Override
            public void onResponse(String html) {
                NativeScheduleServicePresenter.this.view.loadHtml(url, html);
                NativeScheduleServicePresenter.this.progressDialog.hide();
            }
        };
        // enqueue runs the call off this thread, so load() returns before the page arrives; the
        // callback is an inner instance of this request builder.
        this.httpClient.newCall(request.requestBuilder.url(url).build()).enqueue(request.new ResponseCallback());
    }
}
