package unnamed;

/**
 * Tidies an address for display: line breaks become ", ", runs of spaces become one, and
 * surrounding spaces go; null gives "".
 */
public final class AddressFormatter {
    private AddressFormatter() {
    }

    public static String format(String address) {
        if (address == null) {
            return "";
        }
        return address.replaceAll("\\s*[\\r\\n]+\\s*", ", ").replaceAll("\\s+", " ").trim();
    }
}
