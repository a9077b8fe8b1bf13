package unnamed;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The schedule-service form of the user's country, from raw/schedule_service_forms.json: either a
 * form of the web form service (language and formId) or a fixed page (url). Countries without an
 * entry schedule natively, through the dealer's own booking page.
 */
public final class FormParams {
    private final LocaleProvider localeProvider;
    private final Resources resources;

    public FormParams(LocaleProvider localeProvider, Resources resources) {
        this.localeProvider = localeProvider;
        this.resources = resources;
    }

    /**
     * The named value of the country's form, or null when the country or the value is absent.
     * The file is read on each call, so a change of country is followed.
     */
    public final String getParam(String name) {
        JsonObject forms;
        try (InputStreamReader reader = new InputStreamReader(resources.openRawResource(R.raw.schedule_service_forms))) {
            forms = new Gson().fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        JsonElement form = forms.get(localeProvider.getLocale().getCountry());
        if (form == null || !form.isJsonObject() || !form.getAsJsonObject().has(name)) {
            return null;
        }
        return form.getAsJsonObject().get(name).getAsString();
    }

    /**
     * True when the country has a web form, false when it schedules natively.
     */
    public final boolean isWebSchedulingEnabled() {
        return (getParam("language") != null && getParam("formId") != null) || getParam("url") != null;
    }
}
