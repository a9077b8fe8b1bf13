package unnamed;

import com.gm.gemini.model.Make;

/**
 * What this build of the app is: its brand and makes, the service endpoint it talks to by default
 * and its version. The Application implements it.
 */
public interface BuildConfiguration {
    Make getBrand();

    Make getBuildVariant();

    Make getDefaultMake();

    Make getMake();

    ServiceEndpoint getEnvironment();

    String getVersionName();
}
