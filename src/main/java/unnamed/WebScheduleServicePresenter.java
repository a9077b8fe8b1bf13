/*
 * Builds the schedule-service form URL and loads it in the view. load() reads language, formId and
 * url from FormParams. When language and formId are both present, it builds a FormRequest for the
 * locale's country and adds the offer, at most one dealer identifier, the vehicle and, if consent
 * was given, the profile. Otherwise it loads the configured url unchanged.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gmoc.dealer.Dealer;

public final class WebScheduleServicePresenter extends BaseScheduleServicePresenter {
    private final LocaleProvider dealerRepository;
    private final OcSdkConfig urlBuilder;
    private final FormParams formParams;
    private final PhoneNumberFormatter phoneNumberFormatter;

    public WebScheduleServicePresenter(OptionalValue<Vehicle> optionalValue, VehicleDataService vehicleDataService, ProfileSyncer profileSyncer, NetworkProvider networkProvider, OnStarEnabledCondition onStarEnabledCondition, OwnerCenterCondition ownerCenterCondition, EventBus eventBus, SharedPreferenceFacade sharedPreferenceFacade, PreferredDealerFacade preferredDealerFacade, Navigator navigator, LocaleProvider localeProvider, OcSdkConfig ocSdkConfig, FormParams formParams2, ProgressDialogController progressDialogController, PhoneNumberFormatter phoneNumberFormatter, ScheduleServiceEligibility scheduleServiceEligibility) {
        super(profileSyncer, networkProvider, eventBus, sharedPreferenceFacade, preferredDealerFacade, navigator, optionalValue, vehicleDataService, onStarEnabledCondition, ownerCenterCondition, phoneNumberFormatter, progressDialogController, scheduleServiceEligibility);
        this.dealerRepository = localeProvider;
        this.urlBuilder = ocSdkConfig;
        this.formParams = formParams2;
        this.phoneNumberFormatter = phoneNumberFormatter;
    }

    @Override
    protected final void load() {
        this.progressDialog.show(AppResources2.stringIds.global_dynamic_text_please_wait);
        String param = this.formParams.getParam("language");
        String param2 = this.formParams.getParam("formId");
        String url = this.formParams.getParam("url");
        // The built form needs both language and formId. If either is missing, url must be set or
        // a RuntimeException is thrown.
        if (param != null && param2 != null) {
            String country = this.dealerRepository.getLocale().getCountry();
            FormRequest formRequest = new FormRequest(this.urlBuilder, country, param, param2);
            fillOffer(formRequest);
            // Dealer priority: a BAC from the arguments, then a CADC from the arguments, then the
            // preferred dealer's BAC if isValidDealer accepts it, or else its CADC if hasValidCadc
            // does. At most one dealer parameter is added.
            if (hasText(this.dealerBac)) {
                formRequest.addParam("dealerBAC", this.dealerBac);
            } else if (hasText(this.dealerCadc)) {
                formRequest.addParam("dealerID", this.dealerCadc);
            } else if (this.dealerFacade.hasDealers()) {
                Dealer preferredDealer = this.dealerFacade.getPreferredDealer();
                if (this.dealerFacade.isValidDealer(preferredDealer)) {
                    formRequest.addParam("dealerBAC", preferredDealer.getBac());
                } else if (this.dealerFacade.hasValidCadc(preferredDealer)) {
                    formRequest.addParam("dealerID", preferredDealer.getCadc());
                }
            }
            // countryCode from the arguments, not the locale's country, decides the odometer unit
            // conversion.
            fillVehicle(formRequest, this.countryCode);
            // Profile fields are added only after consent, whether it was given in the dialog,
            // granted silently or stored.
            if (this.accountRetrievalAccepted) {
                fillProfile(formRequest);
            }
            // The built URL replaces any url parameter read from FormParams.
            url = formRequest.uriBuilder.build().toString();
        } else if (url == null) {
            throw new RuntimeException("Must either be using FFE or non-FFE url, double check JSON is correct");
        }
        this.view.loadUrl(url);
        this.progressDialog.hide();
    }

    private static boolean hasText(String str) {
        return !StringUtils2.isEmpty(str);
    }
}
