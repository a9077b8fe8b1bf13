package com.gm.onstar.sdk.request;

/**
 * The body of a horn and lights command.
 */
public class AlertRequest {
}
