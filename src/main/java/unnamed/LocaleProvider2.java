/*
 * Supplies the LocaleSource from its provider as the locale ItemPicker and throws
 * NullPointerException if that source is null.
 */
package unnamed;

import java.util.Locale;

public final class LocaleProvider2 implements Factory {
    private final DealerLocateModule module;
    private final Provider<LocaleSource> sourceProvider;

    @Override
    public final Object get() {
        final LocaleSource source = this.sourceProvider.get();
        if (source == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return source;
    }

    private LocaleProvider2(final DealerLocateModule module, final Provider<LocaleSource> sourceProvider) {
        assert module != null;
        this.module = module;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    /**
     * The return type makes the LocaleSource serve as an ItemPicker of Locale.
     */
    public static Factory<ItemPicker<Locale>> create(final DealerLocateModule module, final Provider<LocaleSource> sourceProvider) {
        return new LocaleProvider2(module, sourceProvider);
    }
}
