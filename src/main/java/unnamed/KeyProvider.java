/*
 * Supplies raw key bytes; getKey may fail with KeyChainException.
 */
package unnamed;

import android.security.KeyChainException;

public interface KeyProvider {
    byte[] getKey() throws KeyChainException;
}
