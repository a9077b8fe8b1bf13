package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The countries whose dealers can be searched by name, as locales in the device's language and
 * named in it.
 */
public final class LocaleSource implements ItemPicker<Locale> {
    private final Resources resources;

    public LocaleSource(Resources resources) {
        this.resources = resources;
    }

    @Override
    public final List<String> getNames() {
        List<String> names = new ArrayList<>();
        for (String country : resources.getStringArray(R.array.dealer_search_countries)) {
            names.add(new Locale("", country).getDisplayCountry());
        }
        return names;
    }

    /**
     * Null for an index outside the list.
     */
    @Override
    public final Locale getItem(int selectedIndex) {
        String[] countries = resources.getStringArray(R.array.dealer_search_countries);
        if (selectedIndex < 0 || selectedIndex >= countries.length) {
            return null;
        }
        return new Locale(Locale.getDefault().getLanguage(), countries[selectedIndex]);
    }
}
