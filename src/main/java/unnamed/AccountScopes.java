/*
 * Pairs an account id with the client scopes stored for it at sign-in.
 */
package unnamed;

public final class AccountScopes {

    final String accountId;
    ClientScope[] scopes;

    public AccountScopes(String accountId, ClientScope... scopes) {
        this.accountId = accountId;
        this.scopes = scopes;
    }

}
