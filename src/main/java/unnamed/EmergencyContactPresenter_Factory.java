/*
 * Builds an EmergencyContactPresenter on each get in two steps. The constructor receives seven
 * values, one from each provider, and then the members injector fills any injected fields on the
 * new object before it is returned. Instances of the factory come only from create, whose first
 * argument is that members injector.
 */
package unnamed;

public final class EmergencyContactPresenter_Factory implements Factory
{
    private final MembersInjector<EmergencyContactPresenter> injector;
    private final Provider<EventBus> accountProvider;
    private final Provider<VehicleDataService> accountManagerProvider;
    private final Provider<ResourceUtil> resourceProvider;
    /**
     * Field names do not follow the values: contactProvider supplies the Navigator,
     * accountProvider the EventBus and phoneFormatterProvider the AccessibilityAnnouncer, so go by
     * the generic types when editing.
     */
    private final Provider<Navigator> contactProvider;
    private final Provider<PhoneNumberFormatter> formatterProvider;
    private final Provider<LocaleProvider> regionProvider;
    private final Provider<AccessibilityAnnouncer> phoneFormatterProvider;

    @Override
    public final Object get()
    {
        // Arguments follow the constructor's order: EventBus, VehicleDataService, ResourceUtil,
        // Navigator, PhoneNumberFormatter, LocaleProvider, AccessibilityAnnouncer.
        EmergencyContactPresenter emergencyContactPresenter = new EmergencyContactPresenter(this.accountProvider.get(), this.accountManagerProvider.get(), this.resourceProvider.get(), this.contactProvider.get(), this.formatterProvider.get(), this.regionProvider.get(), this.phoneFormatterProvider.get());
        // Injection runs after construction, so the constructor cannot use injected fields; the
        // object is returned only once both steps are done.
        this.injector.injectMembers(emergencyContactPresenter);
        return emergencyContactPresenter;
    }

    /**
     * Each assert checks only with Java assertions enabled; otherwise a null provider or injector
     * surfaces as a NullPointerException in get.
     */
    private EmergencyContactPresenter_Factory(MembersInjector<EmergencyContactPresenter> injector, Provider<EventBus> accountProvider, Provider<VehicleDataService> accountManagerProvider, Provider<ResourceUtil> resourceProvider, Provider<Navigator> contactProvider, Provider<PhoneNumberFormatter> formatterProvider, Provider<LocaleProvider> regionProvider, Provider<AccessibilityAnnouncer> phoneFormatterProvider)
    {
        assert injector != null;
        this.injector = injector;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert resourceProvider != null;
        this.resourceProvider = resourceProvider;
        assert contactProvider != null;
        this.contactProvider = contactProvider;
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
        assert regionProvider != null;
        this.regionProvider = regionProvider;
        assert phoneFormatterProvider != null;
        this.phoneFormatterProvider = phoneFormatterProvider;
    }

    public static Factory<EmergencyContactPresenter> create(MembersInjector<EmergencyContactPresenter> injector, Provider<EventBus> accountProvider, Provider<VehicleDataService> accountManagerProvider, Provider<ResourceUtil> resourceProvider, Provider<Navigator> contactProvider, Provider<PhoneNumberFormatter> formatterProvider, Provider<LocaleProvider> regionProvider, Provider<AccessibilityAnnouncer> phoneFormatterProvider)
    {
        return new EmergencyContactPresenter_Factory(injector, accountProvider, accountManagerProvider, resourceProvider, contactProvider, formatterProvider, regionProvider, phoneFormatterProvider);
    }
}
