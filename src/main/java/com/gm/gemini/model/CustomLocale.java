package com.gm.gemini.model;

import java.util.Locale;

/**
 * Locales the app treats specially that java.util.Locale has no constant for. Callers compare
 * against these instances by reference.
 */
public final class CustomLocale {
    public static final Locale MEXICO = new Locale("es", "MX");
    public static final Locale DENMARK = new Locale("da", "DK");

    private CustomLocale() {
    }
}
