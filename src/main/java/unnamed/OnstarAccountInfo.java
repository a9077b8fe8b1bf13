package unnamed;

/**
 * The account an access token was issued for: its number and country.
 */
public final class OnstarAccountInfo {
    private final String account_no;
    private final String country_code;

    public OnstarAccountInfo(String accountNo, String countryCode) {
        this.account_no = accountNo;
        this.country_code = countryCode;
    }

    public final String getAccount_no() {
        return account_no;
    }

    public final String getCountry_code() {
        return country_code;
    }
}
