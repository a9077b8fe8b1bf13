/*
 * Gives a SmartDriverEnrollmentInfoBlock its presenter, an OverviewPresenter from the provider,
 * after the InfoBlock injector has handled the inherited members. Instances come only from create,
 * and a null target fails fast with a NullPointerException.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.smart_driver.views.SmartDriverEnrollmentInfoBlock;

public final class SmartDriverEnrollmentInfoBlockMembersInjector implements MembersInjector<SmartDriverEnrollmentInfoBlock> {
    private final Provider<OverviewPresenter> enrollmentProvider;
    private final MembersInjector<InfoBlock> superInjector;

    @Override
    public final void injectMembers(SmartDriverEnrollmentInfoBlock smartDriverEnrollmentInfoBlock) {
        if (smartDriverEnrollmentInfoBlock == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.superInjector.injectMembers(smartDriverEnrollmentInfoBlock);
        // Each injection calls get, so the block receives whatever the provider returns at that
        // moment rather than a value cached in this injector.
        smartDriverEnrollmentInfoBlock.presenter = this.enrollmentProvider.get();
    }

    private SmartDriverEnrollmentInfoBlockMembersInjector(MembersInjector<InfoBlock> membersInjector, Provider<OverviewPresenter> provider) {
        assert membersInjector != null;
        this.superInjector = membersInjector;
        assert provider != null;
        this.enrollmentProvider = provider;
    }

    public static MembersInjector<SmartDriverEnrollmentInfoBlock> create(MembersInjector<InfoBlock> membersInjector, Provider<OverviewPresenter> provider) {
        return new SmartDriverEnrollmentInfoBlockMembersInjector(membersInjector, provider);
    }
}
