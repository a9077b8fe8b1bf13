package unnamed;

import java.util.List;

/**
 * Mutable holder for a place's title, subtitle and tags. All fields start null.
 */
public final class PlaceDetails {

    public String title;
    public String subtitle;
    public List<String> tags;
}
