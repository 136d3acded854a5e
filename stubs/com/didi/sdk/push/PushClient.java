/*
 * Stand-in for the push client SDK's client. There is no push connection here: the token is ""
 * until a test's own call sets the one the connection would carry.
 */
package com.didi.sdk.push;

public final class PushClient {

    private static final PushClient CLIENT = new PushClient();

    private final Option option = new Option();

    private PushClient() {
    }

    public static PushClient getClient() {
        return CLIENT;
    }

    public Option getOption() {
        return option;
    }

    public static final class Option {

        private volatile String token = "";

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
