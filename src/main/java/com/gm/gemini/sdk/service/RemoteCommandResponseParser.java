/*
 * Parses a JSON reply into a ResponseObject whose data wrapper holds a CommandResponse.
 * parseResponse stores the result in the responseObject field and returns true only when both data
 * and its commandResponse are non-null, so getCommandResponse is safe to call only after a true
 * result.
 */
package com.gm.gemini.sdk.service;

import unnamed.CommandResponse;
import unnamed.PoiSerializer;
import com.google.gson.JsonSyntaxException;

public final class RemoteCommandResponseParser {
    private static final PoiSerializer gson = new PoiSerializer();
    ResponseObject responseObject;

    final boolean parseResponse(String result) {
        try {
            this.responseObject = gson.fromJson(result, ResponseObject.class);
            if (this.responseObject == null || !this.responseObject.hasResponseData()) {
                return false;
            }
            return true;
        } catch (JsonSyntaxException e) {
            return false;
        }
    }

    static class ResponseObject {
        DataObject data;

        private ResponseObject() {
        }

        public boolean hasResponseData() {
            return (this.data == null || this.data.commandResponse == null) ? false : true;
        }

        public CommandResponse getCommandResponse() {
            return this.data.commandResponse;
        }
    }

    static class DataObject {
        CommandResponse commandResponse;

        private DataObject() {
        }
    }
}
