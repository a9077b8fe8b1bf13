/*
 * Serializable holder of one public, mutable string value, with no behavior.
 */
package unnamed;

import java.io.Serializable;

public final class Payload implements Serializable {
    public String value;
}
