/*
 * Holds an enabled flag and an optional phone entry, with value equality and hashing over both
 * fields.
 */
package unnamed;

public final class AppInfoSelection {
    public final boolean isEnabled;
    public final AccountPhoneFormatter.PhoneEntry option;

    public AppInfoSelection(boolean enabled) {
        // The single-argument form leaves option null.
        this(enabled, null);
    }

    public AppInfoSelection(boolean enabled, AccountPhoneFormatter.PhoneEntry option) {
        this.isEnabled = enabled;
        this.option = option;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        // Identity short-circuits to true. Any other class, or null, gives false. Options are then
        // compared with their own equals, and two null options count as equal.
        if(this != o) {
            if(o != null && this.getClass() == o.getClass()) {
                AppInfoSelection other = (AppInfoSelection)o;
                if(this.isEnabled != other.isEnabled) {
                    result = false;
                } else if(this.option != null) {
                    result = this.option.equals(other.option);
                } else if(other.option != null) {
                    result = false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        byte enabledHash;
        if(this.isEnabled) {
            enabledHash = 1;
        } else {
            enabledHash = 0;
        }

        int optionHash;
        if(this.option != null) {
            optionHash = this.option.hashCode();
        } else {
            optionHash = 0;
        }

        // Worked example: enabled with a null option gives 1 * 31 + 0 = 31, and disabled with a
        // null option gives 0. This stays consistent with equals, which treats those two as
        // different.
        return enabledHash * 31 + optionHash;
    }
}
