/*
 * Injects the failed-command detail screen. Its presenter is built from the app info plugin
 * component's data source and date formatter, and from an error mapper that the module makes for
 * the plugin's context and device locale.
 */
package unnamed;

/**
 * Injects the failed command screen from the app info plugin's component.
 */
public final class CommandHistoryDetailComponent implements CommandHistoryDetailFragment.Injector {
    private final AppInfoPluginComponent pluginAppInfoComponent;
    private final CommandHistoryDetailModule module;

    /**
     * Keeps the builder's component and module as they are, so a null left in the builder only
     * fails later, in inject.
     */
    public CommandHistoryDetailComponent(Builder builder, byte unused) {
        this.pluginAppInfoComponent = builder.pluginAppInfoComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public final void inject(CommandHistoryDetailFragment fragment) {
        // Every call makes a new presenter and a new error mapper and replaces whatever presenter
        // the fragment had.
        fragment.presenter = new CommandHistoryDetailPresenter(pluginAppInfoComponent.getDataSource(),
                pluginAppInfoComponent.getStringFormatterUtil(),
                module.provideErrorMapper(pluginAppInfoComponent.getContext(), pluginAppInfoComponent.getDeviceLocale()));
    }

    public static final class Builder {
        AppInfoPluginComponent pluginAppInfoComponent;
        CommandHistoryDetailModule module;
    }
}
