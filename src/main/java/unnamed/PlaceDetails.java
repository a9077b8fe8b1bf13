package unnamed;

import java.util.List;

/**
 * Mutable holder for a place's title, subtitle, tags and address. All fields start null.
 */
public final class PlaceDetails {

    public String title;
    public String subtitle;
    public List<String> tags;
    /** The address to search for; null until one is known. */
    public String address;
}
