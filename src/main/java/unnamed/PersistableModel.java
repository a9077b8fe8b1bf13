/*
 * Marker interface extending ModelBaseIface with no added methods.
 */
package unnamed;

import com.gm.gemini.model.ModelBaseIface;

public interface PersistableModel extends ModelBaseIface {
}
