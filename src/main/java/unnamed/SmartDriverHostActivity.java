/*
 * Unenroll fragment backed by an IdeUnenrollmentPresenter, injected from the plugin component in
 * initPresenter; getPresenter returns null until that runs.
 */
package unnamed;

public class SmartDriverHostActivity extends SmartDriverUnenrollFragment {

    IdeUnenrollmentPresenter presenter;

    @Override
    protected final SmartDriverUnenrollmentPresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void initPresenter()
    {
        SmartDriverPlugin.component.inject(this);
    }
}
