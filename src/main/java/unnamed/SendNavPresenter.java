/*
 * Drives a set of navigation buttons for a point of interest. show stores the POI, phone number
 * and listener, then sets which buttons are visible and enabled. Each button is shown only if the
 * current vehicle supports its command, and it is disabled while a route or destination request is
 * still in progress. A click on the phone-navigation button opens a geo URI in a local maps app.
 * The in-dash destination and turn-by-turn buttons send the destination to the vehicle through the
 * command sender and save it to the session. After each action the caller's listener is notified.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.plugin_common_resources.ui.view.SendNavButtons;
import com.gm.gemini.sdk.service.MyGMVehicleService;
import com.gm.onstar.fenvovel.pojo.Address;
import com.gm.onstar.fenvovel.pojo.POI;

public final class SendNavPresenter implements InfoBlockButtonClickListener {
    /**
     * Must be assigned before show or updateButtons is called, because both call the view right
     * away.
     */
    public SendNavView view;
    private final VehicleDataService session;
    private final VehicleServiceLauncher commandSender;
    private DeviceInfo navSettings;
    private StringResourceProvider resources;
    private com.gm.onstar.fenvovel.pojo.POI poi;
    private String phoneNumber;
    private SendNavButtons.ButtonClickListener listener;

    public interface SendNavView {
        void startActivity2(Uri uri);

        void resetButtons();

        void showCancelButton();
        void showNavDisabled();
        void showNavEnabled();
        void showTbtEnabled();
        void showTbtDisabled();
    }

    /**
     * Constructor to set dependencies
     */
    public SendNavPresenter(VehicleDataService session, VehicleServiceLauncher commandSender, DeviceInfo navSettings, StringResourceProvider resources) {
        this.session = session;
        this.commandSender = commandSender;
        this.navSettings = navSettings;
        this.resources = resources;
    }

    /**
     * The POI and phone number stored here are the ones the later click handlers act on, so show
     * must run before any button can be clicked.
     */
    public final void show(com.gm.onstar.fenvovel.pojo.POI poi, String phoneNumber, boolean hasCancelButton, SendNavButtons.ButtonClickListener listener) {
        this.poi = poi;
        this.phoneNumber = phoneNumber;
        this.listener = listener;
        updateButtons(hasCancelButton);
    }

    @Override
    public final void infoBlockButtonClicked(int resId) {
        // The phone-navigation button builds a geo URI and opens it on the device. If the address
        // has no coordinates, nothing happens.
        if(resId == SendNavButtons.navigateLabelResId) {
            final String label = resources.getString(R2.ResStrings.navigation_label_native_app_destination, new String[]{navSettings.getAppName()});
            String geo = null;
            Address address;
            // The first address of the POI's place is preferred when the POI has a place with an
            // address list; otherwise the POI's own address is used.
            if (PoiAddressMapper.hasPlace(poi) && poi.place.address != null) {
                address = poi.place.address.get(0);
            } else {
                address = poi.address;
            }

            if (PoiAddressMapper.hasCoordinates(address)) {
                // For example, latitude 42.33, longitude -83.04 and the label "Open in Maps" give
                // "geo:0,0?q=42.33,-83.04(Open in Maps)". The query coordinates set the pin, and
                // the text in brackets becomes its label.
                geo = String.format("geo:0,0?q=%s,%s(%s)", String.valueOf(address.geo_coordinates.latitude),
                        String.valueOf(address.geo_coordinates.longitude), label);
            }

            if(null != geo) {
                view.startActivity2(Uri.parse(geo));
            }
        } else if(resId == SendNavButtons.destinationLabelResId) {
            // Builds the in-dash destination. The address fields, coordinates and street are
            // copied one after another into a fresh NavDestinationData.
            final Address addressWithPlace = LocationUtils.extractAddress(this.poi);

            // begin creating navigable destination information
            final NavDestinationData navData = new NavDestinationData();
            PoiAddressMapper.copyAddressFields(addressWithPlace, navData);
            PoiAddressMapper.copyCoordinates(addressWithPlace, navData);
            PoiAddressMapper.copyStreet(addressWithPlace, navData);

            // The name and phone number are set only when the POI has a place; a phone number that
            // is null or empty is left out.
            if(PoiAddressMapper.hasPlace(poi)) {
                navData.name = poi.place.name;

                // add phone number if available
                if(!UrlUtils.isNullOrEmpty(phoneNumber)) {
                    navData.phoneNumber = phoneNumber;
                }
            }

            // City and street are URL-encoded in place before the data is put into the intent.
            final NavDestinationData encoded = trimAddressFields(navData);

            // The destination travels as an intent extra under the NAV key and is handed to the
            // vehicle service with the send-nav-route action.
            final Intent intent = this.commandSender.createIntent(MyGMVehicleService.VehicleAction.SEND_NAV_ROUTE);
            intent.putExtra(CommandExtra.NAV.name(), encoded);
            this.commandSender.startService(intent);
            // The POI is saved to the session only after the command has been started.
            this.session.saveDestination(this.poi);

            // any cleanup if needed
            if(null != listener) {
                listener.onInDashNavButtonClick();
            }
        } else if(resId == SendNavButtons.routeLabelResId) {
            // For turn-by-turn, the POI is turned into a route request, its city and street are
            // encoded, and it is sent straight through the command sender.
            final TbtRouteRequest navData = trimAddressFields(PoiAddressMapper.toDestination(this.poi));

            commandSender.sendTurnByTurnRoute(navData);
            this.session.saveDestination(this.poi);

            // any cleanup if needed
            if (null != listener) {
                listener.onTurnByTurnButtonClick();
            }
        } else if(resId == SendNavButtons.cancelButtonResId) {
            if(null != listener) {
                listener.onCancelClick();
            }
        }
    }

    /**
     * Modifies button behavior depending on the support of the command in the current vehicle.
     * If the vehicle is null, the supported check fails and the button is not shown.
     */
    public final void updateButtons(boolean hasCancelButton) {
        // All buttons are reset first, so a button shown on an earlier call disappears when its
        // command is no longer supported.
        this.view.resetButtons();

        if(isCommandSupported(VehicleCommand.sendTBTRoute)) {
            // Either command in progress disables both buttons, so only one route or destination
            // request can be pending at a time.
            if (isCommandActive(VehicleCommand.sendTBTRoute) || isCommandActive(VehicleCommand.sendNavDestination)) {
                view.showTbtDisabled();
            } else {
                view.showTbtEnabled();
            }
        }

        if(isCommandSupported(VehicleCommand.sendNavDestination)) {
            if (isCommandActive(VehicleCommand.sendTBTRoute) || isCommandActive(VehicleCommand.sendNavDestination)) {
                this.view.showNavDisabled();
            } else {
                this.view.showNavEnabled();
            }
        }

        // The cancel button depends only on the caller's flag, not on the vehicle.
        if(hasCancelButton) {
            this.view.showCancelButton();
        }
    }

    private boolean isCommandSupported(VehicleCommand commandType) {
        final Vehicle curVehicle = session.getCurrentVehicle();
        // With no current vehicle this returns false, which hides every command button.
        return null != curVehicle && curVehicle.isCommandSupported(commandType);
    }

    private boolean isCommandActive(VehicleCommand vc) {
        // The session is asked for a request for this command on the current vehicle. The command
        // counts as active only while that request is in the requesting or in-progress state; a
        // null request counts as inactive.
        final VehicleRequest pendingRequest = session.requestVehicleCommand(session.getCurrentVehicle(), vc);
        return null != pendingRequest && (pendingRequest.getRequestState() == VehicleRequestState.IN_PROGRESS ||
                pendingRequest.getRequestState() == VehicleRequestState.REQUESTING);
    }

    /**
     * URL-encodes the city and street of the given object in place and returns that same object,
     * so callers can chain the call while keeping the concrete type.
     */
    private static <SD extends DestinationAddress> SD trimAddressFields(SD navData) {
        navData.city = UrlUtils.urlEncode(navData.city);
        navData.street = UrlUtils.urlEncode(navData.street);

        return navData;
    }
}
