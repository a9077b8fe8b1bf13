package unnamed;

import java.io.Serializable;

/**
 * The changes to send to the account service for an account: the owner's four phone numbers.
 */
public class AccountUpdateRequest implements Serializable {
    public AccountInfo account;

    /**
     * The account part of the request.
     */
    public static class AccountInfo implements Serializable {
        public AccountOwner accountOwner;
    }

    /**
     * The owner's phone numbers, each in E.164 form or as typed.
     */
    public static class AccountOwner implements Serializable {
        public String phone;
        public String mobilePhone;
        public String workPhone;
        public String otherPhone;
    }
}
