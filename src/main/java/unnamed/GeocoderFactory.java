/*
 * Factory that builds an Android Geocoder from the context supplied by the context provider. Each
 * get() call asks the provider for a context and creates a fresh Geocoder with the default locale
 * read at that moment, so a later locale change affects only instances built afterwards. The
 * create method is the only way to construct it.
 */
package unnamed;

import android.content.Context;
import android.location.Geocoder;

import java.util.Locale;

public final class GeocoderFactory implements Factory
{
    private final GeocodeModule geocodeModule;
    private final Provider<Context> contextProvider;

    @Override
    public final Object get()
    {
        Context context = contextProvider.get();
        return new Geocoder(context, Locale.getDefault());
    }

    private GeocoderFactory(GeocodeModule geocodeModule, Provider<Context> contextProvider)
    {
        assert geocodeModule != null;
        this.geocodeModule = geocodeModule;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<Geocoder> create(GeocodeModule geocodeModule, Provider<Context> contextProvider)
    {
        return new GeocoderFactory(geocodeModule, contextProvider);
    }
}
