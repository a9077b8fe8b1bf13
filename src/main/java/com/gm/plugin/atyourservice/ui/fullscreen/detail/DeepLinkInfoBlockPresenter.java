package com.gm.plugin.atyourservice.ui.fullscreen.detail;

import android.net.Uri;

import com.gm.onstar.remote.offers.sdk.api.model.DeepLink;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.BusWrapper;
import unnamed.LoggedEvent;

/**
 * This class will take in the deep links and populate the offer's buttons with the appropriate buttons
 */
public abstract class DeepLinkInfoBlockPresenter {

    private static final String PLUGINS = "plugins://";
    private static final String TEL = "tel:";
    private static final String HTTP = "http:";
    private static final String HTTPS = "https:";
    private static final String EMPTY_STRING = "";
    private static final String SCHEDULE_SERVICE = "scheduleservice";
    private static final String PARAMETER_OFFER_STRING = "offerString";
    private final BusWrapper scheduleServiceRouter;

    protected DeepLinkInfoBlockPresenter(BusWrapper busWrapper) {
        scheduleServiceRouter = busWrapper;
    }

    /**
     * Sets the dynamic buttons from the given list of deep links (only links meant for Android are added)
     *
     * @param deepLinks The list of deep links to be added as buttons
     */
    protected void setDynamicButtons(List<DeepLink> deepLinks) {

        // A null or empty list adds no buttons and leaves existing ones as they are.
        if (deepLinks == null || deepLinks.isEmpty()) {
            return;
        }

        for (DeepLink deepLink : deepLinks) {
            // Links not meant for Android are skipped without a button.
            if (deepLink.isForAndroid()) {
                addDynamicButton(deepLink.link_text, deepLink.getLinkUri(), deepLink.getPackageName());
            }
        }
    }

    /**
     * Analyze the link and execute the given action based on link type (plugin, phone call, etc.)
     *
     * @param linkText    The link of the button that was clicked
     * @param packageName The package name (for 3rd party dynamic buttons)
     */
    public void onDynamicButtonClick(String linkText, String packageName) {

        // Null or empty text is neither tracked nor acted on.
        if (linkText == null || linkText.equals(EMPTY_STRING)) {
            return;
        }

        // Every non-empty link is tracked before dispatch, including plugin links whose authority
        // is then ignored.
        trackDynamicButtonClick(linkText);

        if (linkText.startsWith(PLUGINS)) {
            openPlugin(linkText);
        } else if (linkText.contains(TEL)) {
            // The text after the first "tel:" is the number: "tel:5551234" splits into ["",
            // "5551234"].
            String phoneNumber = linkText.split(TEL)[1];
            startPhoneCall(phoneNumber);
        } else if (linkText.contains(HTTP) || linkText.contains(HTTPS)) {
            openUrl(linkText);
        } else {
            openApplication(linkText, packageName);
        }
    }

    /**
     * Open the appropriate plugin for the given plugin link (only the schedule service plugin is handled)
     *
     * @param linkText The link of the plugin button that was clicked
     */
    private void openPlugin(String linkText) {
        Uri pluginLink = Uri.parse(linkText);
        if (SCHEDULE_SERVICE.equals(pluginLink.getAuthority())) {
            String offerString = pluginLink.getQueryParameter(PARAMETER_OFFER_STRING);
            // The pipe is escaped because split takes a regex: "a|b" gives [a, b]. A missing
            // parameter gives an empty list, and the event is still posted.
            List<String> offerIds = offerString != null ? Arrays.asList(offerString.split("\\|")) : Collections.<String>emptyList();
            scheduleServiceRouter.bus.post(new LoggedEvent("requestAppointment", offerIds));
        }
    }

    /**
     * Adds a dynamic button for the given link
     *
     * @param linkText    The text of the link
     * @param linkUri     The URI of the link
     * @param packageName The package name (for 3rd party dynamic buttons)
     */
    public abstract void addDynamicButton(String linkText, String linkUri, String packageName);

    /**
     * Open the given application
     *
     * @param linkText    The string text of the link to be opened
     * @param packageName The package name (for 3rd party dynamic buttons)
     */
    public abstract void openApplication(String linkText, String packageName);

    /**
     * Start the given phone call
     *
     * @param phoneNumber The phone number to call
     */
    public abstract void startPhoneCall(String phoneNumber);

    /**
     * Open the given url
     *
     * @param linkText The url to be opened
     */
    public abstract void openUrl(String linkText);

    /**
     * Track a click of a dynamic button
     *
     * @param linkText The link text
     */
    public abstract void trackDynamicButtonClick(String linkText);
}
