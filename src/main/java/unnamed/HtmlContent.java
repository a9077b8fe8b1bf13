/*
 * Mutable HTML text plus parallel arrays of regex targets and their replacement values.
 */
package unnamed;

public final class HtmlContent {
    public String html;

    public String[] replaceTargets;

    public String[] replaceValues;
}
