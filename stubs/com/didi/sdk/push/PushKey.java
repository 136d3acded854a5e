/*
 * Stand-in for the push client SDK's key of a push listener: the key is the message type that the
 * listener takes.
 */
package com.didi.sdk.push;

public interface PushKey {

    long generateKey();

    final class Creator {

        private Creator() {
        }

        public static PushKey createPushMsgKey(int msgType) {
            return () -> msgType;
        }
    }
}
