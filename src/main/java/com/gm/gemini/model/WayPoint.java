package com.gm.gemini.model;

/**
 * A stop between the start and the end of a trip plan.
 */
public interface WayPoint extends EndPoint {
}
