/*
 * Loads service configurations from an encrypted JSON stream at construction and picks the one to
 * use at run time. The constructor builds an AesStreamDecryptor from keyStream, decrypts
 * configStream, parses it with Gson into ServiceJSON and fills the three public maps from its
 * configs and facebookAppIds lists. An exception anywhere in this load is caught, so the maps keep
 * only what was added before it. getSelectedConfig then looks up the endpoint chosen in
 * DevPreferences, builds a config from preferences when Custom is chosen, and otherwise falls back
 * to the default endpoint's config.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.auth.config.ServiceJSON;
import com.gm.gemini.auth.config.ServiceSDKConfigImpl;
import com.gm.gemini.model.Make;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ServiceConfigLoader {
    private static final String TAG = ServiceConfigLoader.class.getName();
    private final ServiceEndpoint defaultEndpoint;
    private InputStream keyStream;
    private InputStream configStream;
    Context context;

    /**
     * Keyed by each config's name, including names that match no ServiceEndpoint constant.
     */
    public final Map<String, ClientConfig> configsByName = new HashMap();
    /**
     * Holds only configs whose name is a ServiceEndpoint constant name; getSelectedConfig reads
     * from here.
     */
    public final Map<ServiceEndpoint, ServiceSdkConfig> endpointConfigs = new HashMap();
    /**
     * Maps each make to its app id, with the last entry winning for a repeated make.
     */
    public final Map<Make, String> facebookAppIds = new HashMap();


    public ServiceConfigLoader(Context context, InputStream configStream, InputStream keyStream, ServiceEndpoint defaultEndpoint) {
        this.context = context;
        this.configStream = configStream;
        this.keyStream = keyStream;
        this.defaultEndpoint = defaultEndpoint;
        InputStream is = configStream;
        AesStreamDecryptor decryptor = new AesStreamDecryptor(keyStream);

        try {
            InputStream decryptedStream = decryptor.decryptStream(is);
            GsonBuilder builder = new GsonBuilder();
            // JSON keys in lower case with underscores map to camel-case fields, so
            // "facebook_app_ids" fills facebookAppIds.
            builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
            Gson serializer = builder.create();
            InputStreamReader reader;
                reader = new InputStreamReader(decryptedStream);


            JsonReader input = new JsonReader(reader);

            ServiceJSON envJSON = (ServiceJSON) serializer.fromJson(input, ServiceJSON.class);
            registerConfigs(envJSON.configs);
            registerFacebookAppIds(envJSON.facebookAppIds);
        } catch (Exception e) {
        }

    }

    public final ServiceSdkConfig getSelectedConfig() {
        DevPreferences devPreferences = new DevPreferences(context, defaultEndpoint);
        // The stored value must be a ServiceEndpoint constant name, because valueOf throws
        // IllegalArgumentException otherwise; with nothing stored, the default endpoint's name is
        // used.
        ServiceEndpoint endpoint = ServiceEndpoint.valueOf(devPreferences.preferences.getString("endpointPreference", devPreferences.defaultEndpoint.name()));
        ServiceSdkConfig config = endpointConfigs.get(endpoint);
        // Custom ignores any loaded config and is built from preference strings, each defaulting
        // to "".
        if (ServiceEndpoint.Custom == endpoint) {
           config = new ServiceSDKConfigImpl(
                   ServiceEndpoint.Custom.name(),
                   devPreferences.preferences.getString("urlPreference", ""),
                   devPreferences.preferences.getString("clientIdPreference", ""),
                   devPreferences.preferences.getString("clientSecretPreference", ""),
                   devPreferences.preferences.getString("customRequiredClientScope", ""),
                   devPreferences.preferences.getString("customOptionalClientScope", "")
           );
        }
        // Falls back when the chosen endpoint has no loaded config; the result is still null if
        // the default endpoint has none either.
        if (config == null) {
            config = this.endpointConfigs.get(this.defaultEndpoint);
        }

        return config;
    }

    private void registerConfigs(List<? extends ServiceSdkConfig> configs) {
        Iterator iterator = configs.iterator();

        while (iterator.hasNext()) {
            ServiceSdkConfig config = (ServiceSdkConfig) iterator.next();

            try {
                // The name-keyed put comes first, so a name such as "Foo" that is not a
                // ServiceEndpoint constant stays in configsByName while valueOf throws and the
                // endpoint map skips it.
                this.configsByName.put(config.getName(), config);
                this.endpointConfigs.put(ServiceEndpoint.valueOf(config.getName()), config);
            } catch (IllegalArgumentException e) {
            }
        }

    }

    private void registerFacebookAppIds(List<? extends MakeAppId> makesAppIds) {
        Iterator iterator = makesAppIds.iterator();

        while (iterator.hasNext()) {
            MakeAppId model = (MakeAppId) iterator.next();
            this.facebookAppIds.put(model.getMake(), model.getAppId());
        }

    }
}
