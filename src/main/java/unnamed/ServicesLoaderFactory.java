/*
 * Provider for ServiceRepository2 that builds a new repository on each get call. Each repository
 * pairs the locale source from the provider with the Rx io scheduler and the Android main-thread
 * scheduler.
 */
package unnamed;

import rx.schedulers.Schedulers;

public final class ServicesLoaderFactory implements Factory<ServiceRepository2> {
    private final Provider<LocaleProvider> accountProvider;
    private final ServicesModule module;

    @Override
    public final ServiceRepository2 get() {
        LocaleProvider accountManager = this.accountProvider.get();
        // Nothing is cached, so two get calls give two separate repositories.
        return new ServiceRepository2(accountManager, Schedulers.io(), AndroidSchedulers.mainThread());
    }

    private ServicesLoaderFactory(ServicesModule module, Provider<LocaleProvider> accountProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null is stored
        // unchecked.
        assert module != null;
        this.module = module;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
    }

    public static Factory<ServiceRepository2> create(ServicesModule module, Provider<LocaleProvider> accountProvider) {
        return new ServicesLoaderFactory(module, accountProvider);
    }
}
