/*
 * Unenroll fragment backed by an UnenrollmentPresenter that initPresenter injects from the plugin
 * component; getPresenter returns null until then.
 */
package unnamed;

public class SmartDriverDetailActivity extends SmartDriverUnenrollFragment
{
    UnenrollmentPresenter presenter;

    @Override
    protected final SmartDriverUnenrollmentPresenter getPresenter()
    {
        return presenter;
    }

    @Override
    public final void initPresenter()
    {
        SmartDriverPlugin.component.inject(this);
    }
}
