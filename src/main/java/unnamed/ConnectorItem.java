package unnamed;

/**
 * One line of a charging station's connector list: the connector's name, its power level and how
 * many there are, with the icon of its type.
 */
public final class ConnectorItem {
    public final String topText;
    public final String middleText;
    public final String bottomText;
    public final int iconResId;

    public ConnectorItem(String topText, String middleText, String bottomText, int iconResId) {
        this.topText = topText;
        this.middleText = middleText;
        this.bottomText = bottomText;
        this.iconResId = iconResId;
    }
}
