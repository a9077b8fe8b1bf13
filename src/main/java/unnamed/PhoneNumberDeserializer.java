package unnamed;

import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

/**
 * A custom deserializer that can handle phone numbers that are returned from the service which can sometimes be
 * a "fake" number returned by PAPI instead of the real phone number.
 * Such a number is kept, but the resulting PhoneNumber reports that it is not valid.
 */
public final class PhoneNumberDeserializer implements JsonDeserializer<PhoneNumberDeserializer.PhoneNumber> {

    /**
     * Ten or more zeros; isPapiNullPhoneNumber also requires the match to be the whole string.
     */
    private static final String PAPI_NULL_NUMBER_REGEX = "(0{10,})";

    @Override
    public final PhoneNumber deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext)
            throws JsonParseException {
                // A JSON null or non-primitive value throws here rather than producing a
                // PhoneNumber.
                return deserialize(jsonElement.getAsString());
            }

    public final PhoneNumber deserialize(String phoneNumber) {
        return new PhoneNumber(phoneNumber);
    }

    public static class PhoneNumber {
        private String phoneNumber;
        private boolean isNotFakeNumberNumberFromPapi;


        /**
         * Leaves isValid false until setPhoneNumber is called.
         */
        public PhoneNumber() {
        }

        public PhoneNumber(String phoneNumber) {
            setPhoneNumber(phoneNumber);
        }

        public void setPhoneNumber(String phoneNumber) {
            // A null number counts as valid, because isPapiNullPhoneNumber returns false for null.
            isNotFakeNumberNumberFromPapi = !isPapiNullPhoneNumber(phoneNumber);
            this.phoneNumber = phoneNumber;
        }

        public boolean isValid() {
            return isNotFakeNumberNumberFromPapi;
        }

        public OptionalValue<String> toOptional() {
            return isValid() ? OptionalValue.of(phoneNumber) : OptionalValue.<String>empty();
        }

        @Override
        public String toString() {
            return phoneNumber;
        }
    }


    /**
     * Checks if a phone number is a papi null phone number.
     *
     * @param phoneNumber phone number
     * @return true only if the whole number consists of ten or more zeroes (Ex: 0000000000)
     */
    public static boolean isPapiNullPhoneNumber(String phoneNumber) {
        boolean isNullPhoneNumber = false;
        if (phoneNumber != null) {
            Pattern papiNullPhoneNumerPattern = Pattern.compile(PAPI_NULL_NUMBER_REGEX);
            Matcher matcher = papiNullPhoneNumerPattern.matcher(phoneNumber);
            // "0000000000" matches in full and is fake. "10000000000" contains ten zeros, but the
            // group differs from the whole string, so it is not fake.
            if (matcher.find()) {
                final String nullNumber = matcher.group(1);
                if (phoneNumber.equals(nullNumber)) {
                    isNullPhoneNumber = true;
                }
            }
        }
        return isNullPhoneNumber;
    }
}
