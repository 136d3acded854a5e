/*
 * Stand-in for the sign-in SDK's entry point. Nobody is signed in: the ticket is empty until a
 * test's own call sets one.
 */
package com.didi.unifylogin.api;

public final class seventysixbvyzz {

    private static final Session SESSION = new Session();

    private seventysixbvyzz() {
    }

    public static Session seventysixmkrzgsz() {
        return SESSION;
    }

    public static final class Session {

        private volatile String ticket = "";

        /** The signed-in ticket, "" when nobody is signed in. */
        public String seventysixpkayjhp() {
            return ticket;
        }

        /** For tests only: signs a driver in with the given ticket. */
        public void setTicketForTest(String ticket) {
            this.ticket = ticket;
        }
    }
}
