package com.gm.gemini.model;

/**
 * Why a vehicle request failed.
 */
public enum FailureType {
    TIMEOUT,
    NETWORKERROR,
    SOCKETTIMEOUT,
    CONNECTTIMEOUT,
    ONSFAILURE,
    REQUEST_LIMIT,
    UNKNOWN
}
