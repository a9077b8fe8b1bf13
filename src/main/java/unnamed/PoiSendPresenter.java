/*
 * Shows a POI in a send view. It gets a title and subtitle from the describer, derives a phone
 * number from the POI's place data, and shows only the parts that are not blank. Meanwhile it
 * builds a comma-joined spoken text in lastPhone for the subtitle's content description. setView
 * must be called before sendPoi, which uses the view directly.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.ui.view.SendNavButtons;
import com.gm.onstar.fenvovel.pojo.POI;
import com.gm.onstar.fenvovel.pojo.Place;
import com.google.i18n.phonenumbers.NumberParseException;

public class PoiSendPresenter {

    protected PoiSendPresenter.PoiSendView view;
    private final PoiDescriber infoFactory;
    private final LocaleProvider countryProvider;
    private final AccessibilityAnnouncer sendHelper;
    private final IntentLauncher callHandler;
    private String lastPhone = null;
    private final PhoneNumberFormatter phoneFormatter;

    public PoiSendPresenter(PoiDescriber infoFactory,
                            PhoneNumberFormatter phoneFormatter,
                            IntentLauncher callHandler,
                            LocaleProvider countryProvider,
                            AccessibilityAnnouncer sendHelper) {
        this.infoFactory = infoFactory;
        this.phoneFormatter = phoneFormatter;
        this.countryProvider = countryProvider;
        this.callHandler = callHandler;
        this.sendHelper = sendHelper;
    }

    public void setView(PoiSendPresenter.PoiSendView view) {
        this.view = view;
    }

    public final void callNumber(String number) {
        this.callHandler.callNumber(number);
    }

    protected final void sendPoi(POI poi) {
        PoiDescription info = this.infoFactory.create(poi);

        // Resetting here keeps spoken text from a previous POI out of this one.
        lastPhone = null;
        String title = info.getTitle();
        if(isNonBlank(title)) {
            view.showTitle(title);
            lastPhone = AccessibilityAnnouncer.formatSpokenCode(title);
        }

        String subTitle = info.getSubtitle();
        if(isNonBlank(subTitle)) {
            // Appended before showSubtitle, so the description is the spoken title and spoken
            // subtitle, such as "A,B". Without a title it is just the spoken subtitle.
            appendPhone(AccessibilityAnnouncer.formatSpokenCode(subTitle));
            view.showSubtitle(subTitle, lastPhone);
        }

        String number = getPhoneNumber(poi);
        if(isNonBlank(number)) {
            String splitNumber = AccessibilityAnnouncer.spaceDigits(number);
            view.showCallButton(number, splitNumber);
            // Added after the subtitle description has already been passed, so the spaced digits
            // reach lastPhone only.
            appendPhone(splitNumber);
        }
    }

    /**
     * The first piece stands alone; later pieces are joined with a comma and no space.
     */
    private void appendPhone(String phone) {
        if(lastPhone == null) {
            lastPhone = phone;
        } else {
            lastPhone += "," + phone;
        }
    }

    /**
     * Prefers the structured first phone_numbers entry, which needs a non-empty local number. Next
     * it tries the first free-form phone entry, and otherwise returns "".
     */
    protected final String getPhoneNumber(POI poi) {
        String result;
        boolean hasPlacePhoneNumbers = poi != null
                && poi.place != null
                && poi.place.phone_numbers != null
                && !poi.place.phone_numbers.isEmpty()
                && poi.place.phone_numbers.get(0) != null
                && !UrlUtils.isNullOrEmpty(poi.place.phone_numbers.get(0).local_number);
        boolean hasPlacePhone = poi != null
                && poi.place != null
                && poi.place.phone != null
                && !poi.place.phone.isEmpty()
                && poi.place.phone.get(0) != null;

        if (hasPlacePhoneNumbers) {
            Place.PhoneNumber number = poi.place.phone_numbers.get(0);
            // unformatted phone number
            String countryCode = number.country_code;
            String areaCode = number.area_code;
            String localNumber = number.local_number;
            StringBuilder builder = new StringBuilder();
            // The pieces are concatenated with no separators. Country "1", area "555" and local
            // "0100" give "+15550100".
            if (!UrlUtils.isNullOrEmpty(countryCode)) {
                builder.append("+").append(countryCode);
            }
            if (!UrlUtils.isNullOrEmpty(areaCode)) {
                builder.append(areaCode);
            }
            if (!UrlUtils.isNullOrEmpty(localNumber)) {
                builder.append(localNumber);
            }
            result = builder.toString();
        } else if (hasPlacePhone) {
            result = formatPhoneFromPlace(poi);
        } else {
            result = "";
        }

        return result;
    }

    private String formatPhoneFromPlace(POI poi) {
        String countryCode;
        String result;

        String phone = poi.place.phone.get(0).value;
        // The parsing region is the current locale's country code, for example "US".
        countryCode = countryProvider.getLocale().getCountry();
        try {
            result = phoneFormatter.formatE164(phone, countryCode);
        } catch (NumberParseException e) {
            // An unparseable number yields "", so sendPoi then shows no call button.
            result = "";
            getClass().getName();
        }

        return result;
    }

    /**
     * Only null or zero length counts as blank; whitespace-only text is still shown.
     */
    private static boolean isNonBlank(String string) {
        return string != null && !string.isEmpty();
    }


    public interface PoiSendView {
        void showTitle(String title);
        void showSubtitle(String subtitle, String cdSubtitle);
        void showCallButton(String phoneNumber, String spokenSubtitle);
        void showSendButtons(POI poi, String messageToTurnByTurn, SendNavButtons.ButtonClickListener listener);
    }
}
