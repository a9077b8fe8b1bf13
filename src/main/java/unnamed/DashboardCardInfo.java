/*
 * Describes a dashboard card's style, icon, identifier and title.
 */
package unnamed;

public interface DashboardCardInfo {
    int getDashboardCardStyle();
    int getIcon();
    String getIdentifier();
    String getTitle();
}
