/*
 * Flags a cause as unauthorized when its lowercase form contains "unauth_", so "UNAUTH_X" gives
 * true and null gives false.
 */
package unnamed;

/**
 * unauthorized checker
 */
public final class UnauthorizedChecker {
    public static boolean isUnauthorized(String cause) {
        return cause != null && cause.toLowerCase().contains("unauth_");
    }
}
