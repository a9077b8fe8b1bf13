/*
 * Groups small event and result wrappers in one class: holders for an error response, for a
 * request or its error, for a request status, for an error with its command, and empty marker
 * types. Each holder with two constructors sets one field and leaves the other null.
 */
package unnamed;

import com.gm.gemini.model.VehicleCommand;
import com.gm.onstar.sdk.response.RequestStatus;

public final class CommandWrappers {

    /**
     * After construction only one of request and settings is set, depending on the constructor
     * that was used.
     */
    public static final class SettingsHolder {
        private OptInResponse request;
        private ErrorResponse settings;

        public SettingsHolder(ErrorResponse settings) {
            this.settings = settings;
        }

        public SettingsHolder(OptInResponse request) {
            this.request = request;
        }
    }

    /**
     * Wraps a request status in an immutable holder.
     */
    public static final class StatusHolder {
        private final RequestStatus status;

        public StatusHolder(RequestStatus status) {
            this.status = status;
        }
    }

    public static final class EmptyHolderB {
    }

    public static final class EmptyHolderC {
    }

    public static final class EmptyHolderA {
    }

    /**
     * Posted once the vehicle's services have been stored.
     */
    public static final class ServicesUpdated {
    }

    /**
     * Wraps one ErrorResponse so receivers can tell this failure apart by its type.
     */
    public static final class BadGatewayHolder {
        public ErrorResponse settings;

        public BadGatewayHolder(ErrorResponse settings) {
            this.settings = settings;
        }
    }

    public static final class ServiceUnavailableHolder {
        public ErrorResponse settings;

        public ServiceUnavailableHolder(ErrorResponse settings) {
            this.settings = settings;
        }
    }

    public static final class GatewayTimeoutHolder {
        public ErrorResponse settings;

        public GatewayTimeoutHolder(ErrorResponse settings) {
            this.settings = settings;
        }
    }

    /**
     * Pairs an error with the vehicle command it belongs to; both fields are set.
     */
    public static final class SettingsCommandHolder {
        public VehicleCommand command;
        public ErrorResponse settings;

        public SettingsCommandHolder(ErrorResponse settings, VehicleCommand command) {
            this.settings = settings;
            this.command = command;
        }
    }

    /**
     * Same shape as SettingsHolder but with public fields; the constructor that was not used
     * leaves its field null.
     */
    public static final class RequestHolder {
        public OptInResponse request;
        public ErrorResponse settings;

        public RequestHolder(ErrorResponse settings) {
            this.settings = settings;
        }

        public RequestHolder(OptInResponse request) {
            this.request = request;
        }
    }
}
