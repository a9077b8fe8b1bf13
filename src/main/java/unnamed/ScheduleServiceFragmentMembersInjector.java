/*
 * Injects a ScheduleServiceFragment. The WebViewHeaderFragment members are injected first, then
 * the presenter from the provider, which the fragment links to itself in onCreate. A null target
 * throws NullPointerException. Instances come only from create.
 */
package unnamed;

public final class ScheduleServiceFragmentMembersInjector implements MembersInjector<ScheduleServiceFragment> {
    private final MembersInjector<WebViewHeaderFragment> fragmentInjector;
    private final Provider<BaseScheduleServicePresenter> presenterProvider;

    @Override
    public final void injectMembers(ScheduleServiceFragment scheduleServiceFragment) {
        if (scheduleServiceFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.fragmentInjector.injectMembers(scheduleServiceFragment);
        // The field's type is the base presenter, so whichever subclass the provider supplies is
        // used.
        scheduleServiceFragment.presenter = this.presenterProvider.get();
    }

    private ScheduleServiceFragmentMembersInjector(MembersInjector<WebViewHeaderFragment> membersInjector, Provider<BaseScheduleServicePresenter> provider) {
        assert membersInjector != null;
        this.fragmentInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<ScheduleServiceFragment> create(MembersInjector<WebViewHeaderFragment> membersInjector, Provider<BaseScheduleServicePresenter> provider) {
        return new ScheduleServiceFragmentMembersInjector(membersInjector, provider);
    }
}
