package unnamed;

/**
 * The display text of a point of interest: a title and a subtitle, "" when there is none.
 */
public interface PoiDescription {
    String getTitle();

    String getSubtitle();
}
