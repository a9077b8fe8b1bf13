/*
 * Holds one shared AesCrypter in a mutable static field, null until assigned.
 */
package unnamed;

public final class AesCrypterHolder {
    public static AesCrypter instance;
}
