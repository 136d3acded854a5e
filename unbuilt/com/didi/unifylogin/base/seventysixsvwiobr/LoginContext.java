/*
 * Process-wide holder for the session store, account store and HTTP client, kept in static fields
 * that the setters fill and the getters read.
 */
package com.didi.unifylogin.base.seventysixsvwiobr;

import com.didi.unifylogin.base.account.AccountStore;
import com.didi.unifylogin.base.net.HttpClient;
import com.didi.unifylogin.base.net.SessionStore;

/**
 * SDK的上下文
 */
public class LoginContext {

    /**
     * Each field stays null until its setter is called, and a later call replaces the earlier
     * value for every caller.
     */
    private static SessionStore sessionStore;

    private static AccountStore accountStore;

    private static HttpClient client;

    public static SessionStore getSessionStore() {
        return sessionStore;
    }

    public static void setSessionStore(SessionStore sessionStore) {
        LoginContext.sessionStore = sessionStore;
    }

    public static AccountStore getAccountStore() {
        return accountStore;
    }

    public static void setAccountStore(AccountStore accountStore) {
        LoginContext.accountStore = accountStore;
    }

    public static HttpClient getClient() {
        return client;
    }

    public static void setClient(HttpClient client) {
        LoginContext.client = client;
    }
}
