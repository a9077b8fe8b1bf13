package unnamed;

/**
 * Reduces a phone number to what identifies it, so two ways of writing one number compare equal.
 */
public final class PhoneNumberNormalizer {
    private PhoneNumberNormalizer() {
    }

    /**
     * Keeps the digits and a leading "+"; null gives "". For example "(313) 555-0100" gives
     * "3135550100".
     */
    public static String normalize(String number) {
        StringBuilder normalized = new StringBuilder();
        if (number != null) {
            for (int i = 0; i < number.length(); i++) {
                char c = number.charAt(i);
                if (Character.isDigit(c) || (c == '+' && normalized.length() == 0)) {
                    normalized.append(c);
                }
            }
        }
        return normalized.toString();
    }
}
