/*
 * Builds a fresh DiagnosticsFormatter on every get, fetching each dependency from its provider at
 * that moment, so each formatter receives whatever the providers return then. The constructor is
 * private, leaving the static create as the entry point.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.model.UnitOfMeasureStringProvider;

public final class DiagnosticsFormatterFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<DateTimeFormatHelper> formatterProvider;
    private final Provider<ResourceUtil> stringResolverProvider;
    private final Provider<UnitOfMeasureStringProvider> unitStringProviderProvider;
    private final Provider<UnitConversionUtil> converterProvider;

    private DiagnosticsFormatterFactory(Provider<Context> provider, Provider<DateTimeFormatHelper> provider2, Provider<ResourceUtil> provider3, Provider<UnitOfMeasureStringProvider> provider4, Provider<UnitConversionUtil> provider5) {
        // The asserts run only when assertions are enabled.
        assert provider != null;
        this.contextProvider = provider;
        assert provider2 != null;
        this.formatterProvider = provider2;
        assert provider3 != null;
        this.stringResolverProvider = provider3;
        assert provider4 != null;
        this.unitStringProviderProvider = provider4;
        assert provider5 != null;
        this.converterProvider = provider5;
    }

    @Override
    public final Object get() {
        // The provider order must match the DiagnosticsFormatter constructor: context, date
        // formatter, resource resolver, unit label provider, converter.
        return new DiagnosticsFormatter(this.contextProvider.get(), this.formatterProvider.get(), this.stringResolverProvider.get(), this.unitStringProviderProvider.get(), this.converterProvider.get());
    }

    /**
     * Returns the typed Factory<DiagnosticsFormatter> view of the raw Factory this class
     * implements.
     */
    public static Factory<DiagnosticsFormatter> create(Provider<Context> contextProvider2, Provider<DateTimeFormatHelper> formatterProvider2, Provider<ResourceUtil> stringResolverProvider2, Provider<UnitOfMeasureStringProvider> unitOfMeasureStringProviderProvider, Provider<UnitConversionUtil> converterProvider2) {
        return new DiagnosticsFormatterFactory(contextProvider2, formatterProvider2, stringResolverProvider2, unitOfMeasureStringProviderProvider, converterProvider2);
    }
}
