/*
 * Carries one int result code, which the replace and update tasks switch on.
 */
package unnamed;

public final class PreferredDealerEvent {

    public final int resultCode;

    public PreferredDealerEvent(int resultCode) {
        this.resultCode = resultCode;
    }
}
