package com.gm.gemini.model;

/**
 * What every stored model has: when it was first stored and last updated (milliseconds since the
 * epoch; null for a model that is not stored).
 */
public interface ModelBaseIface {
    Long getCreated();

    Long getUpdated();
}
