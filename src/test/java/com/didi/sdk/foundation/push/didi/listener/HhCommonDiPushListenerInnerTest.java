/*
 * HhPushManager routes common JSON pushes to CommonDiPushListener instances by their declared
 * message type. A listener is called only for a common-message push whose recommend_type equals
 * its getMsgType, and it receives the recommend_msg object as a JSON string. Listeners are added
 * to the shared singleton, so the test removes them at the end to keep them out of other tests.
 */
package com.didi.sdk.foundation.push.didi.listener;

import static org.junit.Assert.*;

import com.didi.sdk.business.api.push.CommonDiPushListener;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.didi.sdk.foundation.push.hh.HhPushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HhCommonDiPushListenerInnerTest {

    private final List<String> received = new ArrayList<>();

    /**
     * Each listener records every message prefixed with its own type, so the list shows which
     * listener got which message.
     */
    private CommonDiPushListener listenerOf(int type) {
        return new CommonDiPushListener() {
            @Override
            public int getMsgType() {
                return type;
            }

            @Override
            public void onReceive(String msg) {
                received.add(type + ":" + msg);
            }
        };
    }

    @Test
    public void commonPushReachesListenersOfItsType() {
        CommonDiPushListener seven = listenerOf(7);
        CommonDiPushListener eight = listenerOf(8);
        HhPushManager.INSTANCE.getCommonListener().addListeners(List.of(seven, eight));
        // The main looper is idled so that any registration posted to the main thread has run
        // before the first push.
        ShadowLooper.idleMainLooper();
        int common = PushMessageType.kPushMessageTypeCommonMsgReq.getValue();

        HhPushManager.INSTANCE.onReceive(common, "{\"recommend_type\":7,\"recommend_msg\":{\"a\":1}}");
        assertEquals(List.of("7:{\"a\":1}"), received);

        // None of these three adds an entry: the first has no recommend_msg, the second has a type
        // with no listener, and the third is a non-common push type.
        HhPushManager.INSTANCE.onReceive(common, "{\"recommend_type\":7}");
        HhPushManager.INSTANCE.onReceive(common, "{\"recommend_type\":9,\"recommend_msg\":{}}");
        HhPushManager.INSTANCE.onReceive(PushMessageType.kPushMessageTypeMapNotifyDriverMsg.getValue(),
                "{\"recommend_type\":7,\"recommend_msg\":{}}");
        assertEquals(1, received.size());

        HhPushManager.INSTANCE.getCommonListener().removeListener(seven);
        HhPushManager.INSTANCE.getCommonListener().removeListener(eight);
    }
}
