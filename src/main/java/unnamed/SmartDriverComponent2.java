/*
 * One inject overload per fragment type; SmartDriverFragment2 builds it and hands it to children
 * through HasSmartDriverComponent.
 */
package unnamed;

public interface SmartDriverComponent2
{
    void inject(SmartDriverFragment2 fragment);
    void inject(EnrollmentSettingsFragment enrollmentSettingsFragment);
    void inject(DrivingActivityFragment drivingActivityFragment);
    void inject(IdeUnavailableFragment ideUnavailableFragment);
    void inject(SmartDriverOverviewFragment smartDriverOverviewFragment);
}
