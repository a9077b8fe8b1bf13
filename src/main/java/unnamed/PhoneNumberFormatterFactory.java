/*
 * Singleton enum factory: create returns the shared INSTANCE, and get builds a new
 * PhoneNumberFormatter.
 */
package unnamed;

public enum PhoneNumberFormatterFactory implements Factory<PhoneNumberFormatter> {

  INSTANCE;

  public static Factory<PhoneNumberFormatter> create() {
    return INSTANCE;
  }

  @Override
  public final PhoneNumberFormatter get() {
    return new PhoneNumberFormatter();
  }
}
