/*
 * A Dagger factory that supplies ServiceSdkConfig by asking the injected ServiceConfigLoader for
 * its selected config on each get. A null selection is not allowed through: it becomes a
 * NullPointerException at injection time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportFactory implements Factory {
    private final AccidentReportFragmentModule module;
    private final Provider<ServiceConfigLoader> serviceConfigLoaderProvider;

    @Override
    public Object get() {
        // The loader comes from its provider on each call, so whether the same loader is reused
        // depends on that provider's scoping.
        ServiceSdkConfig config = serviceConfigLoaderProvider.get().getSelectedConfig();
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return config;
    }

    private ReportFactory(AccidentReportFragmentModule module, Provider<ServiceConfigLoader> serviceConfigLoaderProvider) {
        assert module != null;
        this.module = module;
        assert serviceConfigLoaderProvider != null;
        this.serviceConfigLoaderProvider = serviceConfigLoaderProvider;
    }

    public static Factory<ServiceSdkConfig> create(AccidentReportFragmentModule module, Provider<ServiceConfigLoader> serviceConfigLoaderProvider) {
        return new ReportFactory(module, serviceConfigLoaderProvider);
    }
}
