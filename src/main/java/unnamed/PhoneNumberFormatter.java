package unnamed;

import java.util.List;
import java.util.logging.Level;
import java.util.regex.Matcher;

import unnamed.NumberParseException.ErrorType;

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
  public final String format(String number, String defaultCountry, int formattingOption)
    throws NumberParseException {
    // Parsing throws before validation; a number that parses but fails isValid is reported as
    // NOT_A_NUMBER below.
    Phonenumber.PhoneNumber parsedNumber = parseNumber(number, defaultCountry);
    if (!isValid(parsedNumber)) {
      throw new NumberParseException(ErrorType.NOT_A_NUMBER, "check phone number length and value");
    }
    // A number with a zero national number is returned as it was entered.
    if (parsedNumber.c == 0L && parsedNumber.j) {
      // The raw input is returned only when it is non-empty; otherwise formatting continues with
      // the zero national number.
      String rawInput = parsedNumber.k;
      if (rawInput.length() > 0) {
        return rawInput;
      }
    }
    // 20 is only the initial capacity; the builder grows for longer results.
    StringBuilder formattedNumber = new StringBuilder(20);
    formattedNumber.setLength(0);
    int countryCallingCode = parsedNumber.a_3;
    String nationalSignificantNumber = PhoneNumberUtil.getNationalSignificantNumber(parsedNumber);
    // PhoneNumberFormat.a gets only the national significant number and the calling-code prefix;
    // no pattern or extension is applied.
    if (formattingOption == PhoneNumberUtil.PhoneNumberFormat.a) {
      formattedNumber.append(nationalSignificantNumber);
      PhoneNumberUtil.prefixNumberWithCountryCallingCode(countryCallingCode,
          PhoneNumberUtil.PhoneNumberFormat.a, formattedNumber);
    } else if (!util.l.containsKey(countryCallingCode)) {
      formattedNumber.append(nationalSignificantNumber);
    } else {
      Phonemetadata.PhoneMetadata metadata = util.getMetadataForRegionOrCallingCode(countryCallingCode,
          util.getRegionCodeForCountryCode(countryCallingCode));
      // metadata.A, when non-empty, is used for every option except PhoneNumberFormat.c, which
      // always uses metadata.z.
      Phonemetadata.NumberFormat formattingPattern = util.chooseFormattingPatternForNumber(
          metadata.A.length != 0 && formattingOption != PhoneNumberUtil.PhoneNumberFormat.c
              ? metadata.A : metadata.z,
          nationalSignificantNumber);
      // With no matching pattern the digits stay unformatted, but the extension and the
      // calling-code prefix are still added.
      if (formattingPattern != null) {
        String numberFormatRule = formattingPattern.b;
        Matcher patternMatcher = util.m.getPatternForRegex(formattingPattern.a).matcher(nationalSignificantNumber);
        String nationalPrefixFormattingRule = formattingPattern.d;
        // The first PhoneNumberUtil.j match in the format rule is swapped for the non-empty
        // national prefix rule before the number is rewritten.
        if (formattingOption == PhoneNumberUtil.PhoneNumberFormat.c
            && nationalPrefixFormattingRule != null
            && nationalPrefixFormattingRule.length() > 0) {
          nationalSignificantNumber = patternMatcher.replaceAll(
              PhoneNumberUtil.j.matcher(numberFormatRule).replaceFirst(nationalPrefixFormattingRule));
        } else {
          nationalSignificantNumber = patternMatcher.replaceAll(numberFormatRule);
        }
        // For PhoneNumberFormat.d a leading PhoneNumberUtil.d match is dropped and each remaining
        // match becomes a hyphen. reset is needed because the matcher still holds the old string.
        if (formattingOption == PhoneNumberUtil.PhoneNumberFormat.d) {
          Matcher separatorMatcher = PhoneNumberUtil.d.matcher(nationalSignificantNumber);
          if (separatorMatcher.lookingAt()) {
            nationalSignificantNumber = separatorMatcher.replaceFirst("");
          }
          nationalSignificantNumber = separatorMatcher.reset(nationalSignificantNumber).replaceAll("-");
        }
      }
      formattedNumber.append(nationalSignificantNumber);
      // Order matters: the extension is appended after the digits, and the calling-code step runs
      // last.
      PhoneNumberUtil.maybeAppendFormattedExtension(parsedNumber, metadata, formattingOption, formattedNumber);
      PhoneNumberUtil.prefixNumberWithCountryCallingCode(countryCallingCode, formattingOption, formattedNumber);
    }
    return formattedNumber.toString();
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
    Phonenumber.PhoneNumber phoneNumber = new Phonenumber.PhoneNumber();
    // Null input and input over 250 characters are rejected before any regex work.
    if (text == null) {
      throw new NumberParseException(ErrorType.NOT_A_NUMBER,
          "The phone number supplied was null.");
    } else if (text.length() > 250) {
      throw new NumberParseException(ErrorType.TOO_LONG,
          "The string supplied was too long to parse.");
    }

    StringBuilder nationalNumber = new StringBuilder();
    // Only an index above zero counts; text that begins with the marker is handled as ordinary
    // text.
    int phoneContextIndex = text.indexOf(";phone-context=");
    if (phoneContextIndex > 0) {
      // RFC3966 number: the phone context goes first, then the number after "tel:".
      int phoneContextStart = phoneContextIndex + 15;
      // 15 is the length of ";phone-context=". A context is kept only when it starts with '+', and
      // it runs to the next ';' or to the end of the string.
      if (text.charAt(phoneContextStart) == '+') {
        int phoneContextEnd = text.indexOf(';', phoneContextStart);
        if (phoneContextEnd > 0) {
          nationalNumber.append(text.substring(phoneContextStart, phoneContextEnd));
        } else {
          nationalNumber.append(text.substring(phoneContextStart));
        }
      }
      // Without "tel:" the number runs from the start of the string up to the context marker.
      int numberStart = text.indexOf("tel:");
      if (numberStart >= 0) {
        numberStart += 4;
      } else {
        numberStart = 0;
      }
      nationalNumber.append(text.substring(numberStart, phoneContextIndex));
    } else {
      // The number starts at the first match of e and is cut before any match of g, then before
      // any match of f. No match of e passes an empty string to the viability check.
      Matcher startMatcher = PhoneNumberUtil.e.matcher(text);
      String possibleNumber;
      if (startMatcher.find()) {
        possibleNumber = text.substring(startMatcher.start());
        Matcher secondNumberMatcher = PhoneNumberUtil.g.matcher(possibleNumber);
        if (secondNumberMatcher.find()) {
          possibleNumber = possibleNumber.substring(0, secondNumberMatcher.start());
          PhoneNumberUtil.b_3.log(Level.FINER, "Stripped trailing characters: ".concat(possibleNumber));
        }
        Matcher trailingMatcher = PhoneNumberUtil.f.matcher(possibleNumber);
        if (trailingMatcher.find()) {
          possibleNumber = possibleNumber.substring(0, trailingMatcher.start());
        }
      } else {
        possibleNumber = "";
      }
      nationalNumber.append(possibleNumber);
    }
    // Everything from ";isub=" on is dropped; as with the context marker, only an index above zero
    // counts.
    int isubIndex = nationalNumber.indexOf(";isub=");
    if (isubIndex > 0) {
      nationalNumber.delete(isubIndex, nationalNumber.length());
    }

    if (!PhoneNumberUtil.isViablePhoneNumber(nationalNumber.toString())) {
      throw new NumberParseException(ErrorType.NOT_A_NUMBER,
          "The string supplied did not seem to be a phone number.");
    }

    // Without a valid default region the number must start with a plus sign.
    String numberToCheck = nationalNumber.toString();
    if (!util.isValidRegionCode(r)
        && (numberToCheck == null || numberToCheck.length() == 0
            || !PhoneNumberUtil.c_2.matcher(numberToCheck).lookingAt())) {
      throw new NumberParseException(ErrorType.INVALID_COUNTRY_CODE,
          "Missing or invalid default region.");
    }

    // Attempt to parse extension first.
    String extension = PhoneNumberUtil.maybeStripExtension(nationalNumber);
    // The extension flag and value are set only for a non-empty extension.
    if (extension.length() > 0) {
      phoneNumber.d = true;
      phoneNumber.e = extension;
    }
    Phonemetadata.PhoneMetadata regionMetadata = util.getMetadataForRegion(r);
    StringBuilder normalizedNationalNumber = new StringBuilder();
    int countryCode;
    try {
      // A return of 0 means no calling code was extracted, which the branch below handles.
      countryCode = util.maybeExtractCountryCode(nationalNumber.toString(),
          regionMetadata, normalizedNationalNumber, phoneNumber);
    } catch (NumberParseException e) {
      Matcher matcher = PhoneNumberUtil.c_2.matcher(nationalNumber.toString());
      // Only INVALID_COUNTRY_CODE on input with a leading c_2 match is retried without that match.
      // A second failure propagates, and a second result of 0 is reported as uninterpretable.
      if (e.a == ErrorType.INVALID_COUNTRY_CODE && matcher.lookingAt()) {
        // Strip the plus-char, and try again.
        countryCode = util.maybeExtractCountryCode(nationalNumber.substring(matcher.end()),
            regionMetadata, normalizedNationalNumber, phoneNumber);
        if (countryCode == 0) {
          throw new NumberParseException(ErrorType.INVALID_COUNTRY_CODE,
              "Could not interpret numbers after plus-sign.");
        }
      } else {
        // A new exception is thrown with the same error type and message.
        throw new NumberParseException(e.a, e.getMessage());
      }
    }
    if (countryCode != 0) {
      String phoneNumberRegion = util.getRegionCodeForCountryCode(countryCode);
      // The metadata switches to the number's own region when it differs from r, so prefix
      // stripping below uses that region's rules.
      if (!phoneNumberRegion.equals(r)) {
        regionMetadata = util.getMetadataForRegionOrCallingCode(countryCode, phoneNumberRegion);
      }
    } else {
      // No country calling code was extracted, so the default region's code is used.
      PhoneNumberUtil.normalize(nationalNumber);
      normalizedNationalNumber.append(nationalNumber);
      // The region's calling code is set on the result only when a default region was given.
      if (r != null) {
        phoneNumber.a(regionMetadata.r);
      }
    }
    // Fewer than 2 digits is rejected here and again after prefix stripping, because stripping can
    // shorten the number.
    if (normalizedNationalNumber.length() < 2) {
      throw new NumberParseException(ErrorType.TOO_SHORT_NSN,
          "The string supplied is too short to be a phone number.");
    }
    if (regionMetadata != null) {
      StringBuilder carrierCode = new StringBuilder();
      StringBuilder potentialNationalNumber = new StringBuilder(normalizedNationalNumber);
      util.maybeStripNationalPrefixAndCarrierCode(potentialNationalNumber, regionMetadata, carrierCode);
      // We require that the NSN remaining after stripping the national prefix and
      // carrier code be long enough to be a possible length for the region.
      // Otherwise, we don't do the stripping.
      if (PhoneNumberUtil.testNumberLengthAgainstPattern(util.m.getPatternForRegex(regionMetadata.a_3.b),
          potentialNationalNumber.toString()) != PhoneNumberUtil.ValidationResult.c) {
        normalizedNationalNumber = potentialNationalNumber;
      }
    }
    int lengthOfNationalNumber = normalizedNationalNumber.length();
    if (lengthOfNationalNumber < 2) {
      throw new NumberParseException(ErrorType.TOO_SHORT_NSN,
          "The string supplied is too short to be a phone number.");
    }
    // 17 digits is the upper bound, which keeps the value well inside Long.parseLong's range:
    // 99999999999999999 is far below Long.MAX_VALUE.
    if (lengthOfNationalNumber > 17) {
      throw new NumberParseException(ErrorType.TOO_LONG,
          "The string supplied is too long to be a phone number.");
    }
    // Leading zeros are recorded from the string before conversion, since parseLong("0123") gives
    // 123.
    PhoneNumberUtil.setItalianLeadingZerosForPhoneNumber(normalizedNationalNumber.toString(), phoneNumber);
    long nationalNumberValue = Long.parseLong(normalizedNationalNumber.toString());
    phoneNumber.b = true;
    phoneNumber.c = nationalNumberValue;
    return phoneNumber;
  }

  /**
   * Picks the region for the calling code, then requires the region's own calling code to match
   * and the number type not to be PhoneNumberType.l.
   */
  private boolean isValid(Phonenumber.PhoneNumber number) {
    int countryCode = number.a_3;
    List<String> regionCodes = util.l.get(countryCode);
    String regionCode;
    // An unknown calling code is logged, and the metadata lookup then runs with a null region.
    if (regionCodes == null) {
      String nationalSignificantNumber = PhoneNumberUtil.getNationalSignificantNumber(number);
      PhoneNumberUtil.b_3.log(Level.INFO, "Missing/invalid country_code (" + countryCode
          + ") for number " + nationalSignificantNumber);
      regionCode = null;
    } else if (regionCodes.size() == 1) {
      regionCode = regionCodes.get(0);
    } else {
      // When several regions share the calling code, the number itself selects the region.
      regionCode = util.getRegionCodeForNumberFromRegionList(number, regionCodes);
    }
    int countryCallingCode = number.a_3;
    Phonemetadata.PhoneMetadata metadata = util.getMetadataForRegionOrCallingCode(countryCallingCode, regionCode);
    if (metadata != null) {
      // "001" skips the region check. Any other region without metadata throws
      // IllegalArgumentException instead of returning false.
      if (!"001".equals(regionCode)) {
        Phonemetadata.PhoneMetadata regionMetadata = util.getMetadataForRegion(regionCode);
        if (regionMetadata == null) {
          throw new IllegalArgumentException("Invalid region code: " + regionCode);
        }
        if (countryCallingCode != regionMetadata.r) {
          return false;
        }
      }
      return util.getNumberTypeHelper(PhoneNumberUtil.getNationalSignificantNumber(number), metadata)
          != PhoneNumberUtil.PhoneNumberType.l;
    }
    // No metadata means the number is not valid.
    return false;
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
    return format(number, defaultCountry, PhoneNumberUtil.PhoneNumberFormat.c);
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
    return format(number, region, PhoneNumberUtil.PhoneNumberFormat.c);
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
    return format(number, region, PhoneNumberUtil.PhoneNumberFormat.a);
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
    // Parse failures become false; the IllegalArgumentException that isValid can throw is not
    // caught.
    try {
      return isValid(this.parseNumber(number, region));
    } catch (NumberParseException exception) {
      return false;
    }
  }

}
