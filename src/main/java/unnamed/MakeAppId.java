/*
 * Pairs a Make with an app id; ServiceConfigLoader maps each make to its id.
 */
package unnamed;

import com.gm.gemini.model.Make;

public interface MakeAppId {
    Make getMake();

    String getAppId();
}
