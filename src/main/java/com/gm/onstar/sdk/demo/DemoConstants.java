package com.gm.onstar.sdk.demo;

/**
 * The demo mode's fixed values.
 */
public final class DemoConstants {
    private DemoConstants() {
    }

    /**
     * The logins that sign in to demo mode instead of the sign-in service. The user name is
     * matched ignoring case, the password exactly.
     */
    public enum DemoLogin {
        DEMO("demo", "demo");

        private final String username;
        private final String password;

        DemoLogin(String username, String password) {
            this.username = username;
            this.password = password;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }
}
