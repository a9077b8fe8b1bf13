package unnamed;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.NumberParseException.ErrorType;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Parses, validates and formats phone number strings with the shared PhoneNumberUtil instance held
 * in a field.
 */
public final class PhoneNumberFormatter {
  private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();

  /**
   * Parses and validates a phone number, then formats it.
   *
   * @param number           the phone number to be formatted.
   * @param defaultCountry   the region code used when the number is not written in international format.
   * @param formattingOption one of the {@link PhoneNumberUtil.PhoneNumberFormat} constants.
   * @return the formatted phone number, or the raw input when the national number is zero.
   * @throws NumberParseException if the string is not considered to be a viable, valid phone number.
   */
  public final String format(String number, String defaultCountry,
      PhoneNumberUtil.PhoneNumberFormat formattingOption)
    throws NumberParseException {
    // Parsing throws before validation; a number that parses but fails isValid is reported as
    // NOT_A_NUMBER below.
    Phonenumber.PhoneNumber parsedNumber = parseNumber(number, defaultCountry);
    if (!isValid(parsedNumber)) {
      throw new NumberParseException(ErrorType.NOT_A_NUMBER, "check phone number length and value");
    }
    return util.format(parsedNumber, formattingOption);
  }

  /**
   * Parses a string into a phone number. Validation of whether the number is actually a valid
   * number for a particular region is not performed.
   *
   * @param text number that we are attempting to parse. This can contain formatting
   *             such as +, ( and -, as well as a phone number extension. It can also
   *             be provided in RFC3966 format.
   * @param r    region that we are expecting the number to be from. This is only used
   *             if the number being parsed is not written in international format.
   * @return the parsed phone number.
   * @throws NumberParseException if the string is not considered to be a viable phone number (e.g.
   * too few or too many digits) or if no default region was supplied and the number is not in
   * international format.
   */
  private Phonenumber.PhoneNumber parseNumber(String text, String r) throws NumberParseException {
    return util.parse(text, r);
  }

  /** Checks the number against its region's patterns. */
  private boolean isValid(Phonenumber.PhoneNumber number) {
    return util.isValidNumber(number);
  }

  /**
   * Formats a phone number in national format.
   *
   * @param number         the phone number that needs to be formatted
   * @param defaultCountry the region that we are expecting the number to be from. This is only used
   *     if the number being parsed is not written in international format.
   * @return  the formatted phone number in national format
   */
  public final String formatNationalNumber(String number, String defaultCountry)
    throws NumberParseException {
    return format(number, defaultCountry, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
  }

  /**
   * Formats a phone number in national format. Same as
   * {@link #formatNationalNumber(String, String)}.
   *
   * @param number    the phone number that needs to be formatted
   * @param region    the region that we are expecting the number to be from. This is only used
   *     if the number being parsed is not written in international format.
   * @return  the formatted phone number in national format
   */
  public final String formatNationalNumberAlt(String number, String region)
    throws NumberParseException {
    return format(number, region, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
  }

  /**
   * Formats a phone number in E164 format
   *
   * @param number    the phone number that needs to be formatted
   * @param region    the region that we are expecting the number to be from
   * @return  the formatted phone number in E164
   */
  public final String formatE164(String number, String region)
    throws NumberParseException {
    return format(number, region, PhoneNumberUtil.PhoneNumberFormat.E164);
  }

  /**
   * Tests whether a phone number matches a valid pattern. Note this doesn't verify the number
   * is actually in use, which is impossible to tell by just looking at a number itself.
   *
   * @param number    the phone number that we want to validate
   * @param region    the region associated with the phone number
   *
   * @return  a boolean that indicates whether the number is of a valid pattern
   */
  public final boolean isValidNumberQuietly(String number, String region) {
    // Parse failures become false.
    try {
      return isValid(this.parseNumber(number, region));
    } catch (NumberParseException exception) {
      return false;
    }
  }

}
