/*
 * Handles incoming push messages by routing their payload one of two ways. The string extras of
 * the message, minus reserved keys, become a data map. Its "message" value is first tried as a
 * service-visit payload, which is posted to an event bus, and otherwise as a remote command
 * response. A command response whose stored vehicle request has not already finished becomes a
 * vehicle intent and a GetVehicleRequestCommand, which then fetches more, takes the success or
 * takes the failure. Collaborators are reached through the CommandManager of the AppComponent2
 * built in onCreate.
 */
package com.gm.gemini.sdk.service;

import android.content.Intent;

import com.gm.gemini.model.AccountKey;
import com.gm.gemini.model.FailureType;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.onstar.sdk.response.RequestStatus;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParseException;

import android.util.ArrayMap;

import java.util.Map;

import unnamed.AppComponent2;
import unnamed.CommandExtra;
import unnamed.CommandResponse;
import unnamed.CommandResponse2;
import unnamed.GetVehicleRequestCommand;
import unnamed.CommandManager;
import unnamed.RequestIdParser;
import unnamed.ServiceVisitPushResponseHolder;
import unnamed.ServiceVisitPusher;

/**
 * Receives push messages from Firebase Cloud Messaging.
 */
public class MyGMFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The platform calls onCreate before any message reaches a(), so a() can read this field
     * directly.
     */
    private AppComponent2 appComponent;

    @Override
    public void onCreate() {

        super.onCreate();

        appComponent = new AppComponent2(getApplication());

    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public final void a(RemoteMessage remoteMessage) {

        super.a(remoteMessage);
        MyGMFirebaseMessagingService.class.getName();

        CommandManager services = appComponent.service;

        // Build the data map from the message bundle, leaving out reserved keys
        if (remoteMessage.c == null) {
            // The map is built once and stored on the message, so later reads reuse it. Only
            // String values are copied: keys such as "from" or "gcm.notification" and any
            // non-string value are dropped, while "message" is kept.
            remoteMessage.c = new ArrayMap<>();
            for (String key : remoteMessage.b.keySet()) {
                Object value = remoteMessage.b.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        remoteMessage.c.put(key, stringValue);
                    }
                }
            }
        }

        Map<String, String> data = remoteMessage.c;
        if (data != null) {
            ServiceVisitPusher visitPusher = services.visitPusher;
            if (data.containsKey("message")) {
                String message = data.get("message");
                // A JsonParseException is swallowed and clears pushData, so no value from an
                // earlier message is kept.
                try {
                    visitPusher.pushData = ServiceVisitPusher.lock.fromJson(message, ServiceVisitPushResponseData.class);
                } catch (JsonParseException ignored) {
                    visitPusher.pushData = null;
                }
            }
            // The service-visit branch is taken when the parsed type equals SERVICE_VISIT ignoring
            // case, for example "service_visit". Any other type, or a null pushData, falls through
            // to command-response handling.
            if (visitPusher.pushData != null && "SERVICE_VISIT".equalsIgnoreCase(visitPusher.pushData.getMessageType())) {
                ServiceVisitPusher pusher = services.visitPusher;
                pusher.bus.post(new ServiceVisitPushResponseHolder(pusher.pushData));
            } else {
                RemoteCommandResponseParser responseParser = services.responseParser;
                // parseResponse must succeed before responseObject is read below.
                if (data.containsKey("message") && responseParser.parseResponse(data.get("message"))) {

                    CommandResponse2 response = new CommandResponse2();
                    response.commandResponse = services.responseParser.responseObject.getCommandResponse();
                    final VehicleRequest vehicleRequest = services.vehicleService.getVehicleRequest(RequestIdParser
                            .getRequestIdFromUrl(response.commandResponse.url));
                    // handled is true only for a known request that already succeeded, or failed
                    // for a reason other than TIMEOUT. An unknown request, a pending one or one
                    // failed by TIMEOUT is processed from this push, while a succeeded one is
                    // skipped.
                    boolean handled = vehicleRequest != null && (VehicleRequestState.isSucceeded(vehicleRequest.getRequestState())
                            || VehicleRequestState.isFailed(vehicleRequest.getRequestState()))
                            && !(vehicleRequest != null && FailureType.TIMEOUT.equals(vehicleRequest
                            .getFailureType()));
                    if (!handled) {
                        CommandResponse commandResponse = response.commandResponse;
                        String requestId = RequestIdParser.getRequestIdFromUrl(commandResponse.url);
                        // COMMAND holds the VehicleCommand constant whose name equals the response
                        // type's name, so every response type needs a VehicleCommand constant of
                        // the same name or valueOf throws.
                        final Intent intent = services.intentFactory.putVehicleExtras(new Intent())
                                .putExtra(CommandExtra.REQUEST_ID.name(), requestId)
                                .putExtra(CommandExtra.COMMAND.name(), VehicleCommand.valueOf(commandResponse.type.name()));
                        if (vehicleRequest != null && vehicleRequest.getVehicle() != null &&
                                vehicleRequest.getVehicle().getAccount() != null) {
                            AccountKey accountKey = vehicleRequest.getVehicle().getAccount().getAccountKey();
                            String vin = vehicleRequest.getVehicle().getVinProtected();
                            // The account key and VIN from the stored request only fill gaps;
                            // values that putVehicleExtras already put are kept.
                            if (intent.getExtras().getSerializable(CommandExtra.ACCOUNTKEY.name()) == null) {
                                intent.putExtra(CommandExtra.ACCOUNTKEY.name(), accountKey);
                            }
                            if (intent.getExtras().getSerializable(CommandExtra.VIN.name()) == null) {
                                intent.putExtra(CommandExtra.VIN.name(), vin);
                            }
                        }
                        // This is the same context MyGMVehicleService builds from start intents,
                        // so the command reads these extras just as it would for a VEHICLE_REQUEST
                        // start.
                        final MyGMVehicleService.VehicleCommandContext commandContext =
                                new MyGMVehicleService.VehicleCommandContext(intent, services.application);
                        final GetVehicleRequestCommand command = new GetVehicleRequestCommand(commandContext);
                        // When moreInfo is set, the command goes to the dispatcher to run
                        // normally. Otherwise the push carries the final outcome and is passed
                        // straight to handleResponse on success status, or to onFailure for any
                        // other status.
                        if (response.commandResponse != null && response.commandResponse.moreInfo) {
                            services.dispatcher.execute(command);
                        } else if (response.commandResponse != null && response.commandResponse
                                .status == RequestStatus.success) {
                            command.handleResponse(response);
                        } else {
                            command.onFailure(response);
                        }
                    }
                }
            }
        }

    }

}
