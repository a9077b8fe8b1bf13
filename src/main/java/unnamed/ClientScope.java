/*
 * Client scopes an account can be granted, each with a string value. Two lookups turn strings into
 * constants and fall back to None.
 */
package unnamed;

public enum ClientScope {
    onstar("onstar"),
    None("None"),
    OwnerCenter("OwnerCenter"),
    commerce("commerce"),
    msso("msso"),
    role_owner("role_owner");

    final String value;

    ClientScope(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match on value, where v must not be null: OwnerCenter maps,
     * ownercenter gives None.
     */
    public static ClientScope fromValue(String v) {
        for (ClientScope clientScope: values()) {
            if (v.equals(clientScope.value)) {
                return clientScope;
            }
        }
        return None;
    }

    /**
     * Maps token scope names, where gmoc gives OwnerCenter; a null name throws.
     */
    public static ClientScope fromScopeName(String scope) {
        switch (scope) {
            case "onstar":
                return onstar;
            case "msso":
                return msso;
            case "gmoc":
                return OwnerCenter;
            case "role_owner":
                return role_owner;
            case "commerce":
                return commerce;
            default:
                return None;
        }
    }
}
