/*
 * Reversible string transform that PrefsKeyStore uses for preference file names, entry names and
 * values.
 */
package unnamed;

public interface StringCrypter {
    String encrypt(String str);

    String decrypt(String str);
}
