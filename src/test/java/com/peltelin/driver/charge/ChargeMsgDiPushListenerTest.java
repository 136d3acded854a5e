/*
 * The app registers a DiPushListener that unpacks a realtime-fee message from a push envelope. It
 * stores the message's plutus data per order in PlutusDataStore and passes an OrderFeeInfo to
 * OrderFeeDispatcher listeners. A recording listener is added before each test and removed after
 * it, because the dispatcher is shared. Pushes with an empty order id, a fee that does not parse
 * or another envelope type never reach the dispatcher.
 */
package com.peltelin.driver.charge;

import static org.junit.Assert.*;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.didi.sdk.foundation.protobuf.PushMsg;
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener;
import com.didi.sdk.push.ByteArrayPushResponse;
import com.peltelin.driver.orderflow.ordercontrol.fee.PlutusDataStore;

import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

@RunWith(RobolectricTestRunner.class)
public class ChargeMsgDiPushListenerTest {

    private final List<OrderFeeInfo> fees = new ArrayList<>();
    /**
     * Every dispatched fee is collected here. The listener is kept in a field so that the same
     * instance can be removed in tearDown.
     */
    private final OrderFeeDispatcher.Listener screen = fees::add;
    private DiPushListener listener;

    @Before
    public void setUp() {
        OrderFeeDispatcher.addListener(screen);
        // The push channel finds the listener as the app registers it.
        listener = ServiceLoader.load(DiPushListener.class, getClass().getClassLoader()).iterator().next();
    }

    @After
    public void tearDown() {
        OrderFeeDispatcher.removeListener(screen);
    }

    /**
     * Builds a fee message with a fixed timestamp and plutus data derived from the order id, such
     * as "plutus-o1" for "o1". It wraps the message in an envelope of the given type and then in
     * an app push, the two layers the listener unwraps.
     */
    private static ByteArrayPushResponse push(PushMessageType type, String oid, String fee) {
        byte[] fee2 = new OrderRealtimeFeeReqV2.Builder().oid(oid).timestamp(1700000000L)
                .plutus_data("plutus-" + oid).total_fee(fee).build().toByteArray();
        byte[] envelope = new PushMsg.Builder().p_id(1L).type(type.getValue()).payload(ByteString.of(fee2))
                .build().toByteArray();
        return new ByteArrayPushResponse(MsgType.kMsgTypeAppPushMessageReq.getValue(), envelope);
    }

    @Test
    public void feeIsDispatchedAndPlutusKept() {
        assertTrue(listener instanceof ChargeMsgDiPushListener);
        listener.onReceive(push(PushMessageType.kPushMessageTypeOrderRealtimeFeeReqV2, "o1", "12.5"));
        assertEquals(1, fees.size());
        assertEquals("o1", fees.get(0).getOrderId());
        // The fee string "12.5" arrives as the double 12.5.
        assertEquals(12.5, fees.get(0).getFee(), 0);
        assertEquals(1700000000L, fees.get(0).getTimestamp());
        assertEquals("plutus-o1", PlutusDataStore.getInstance().get("o1"));
    }

    @Test
    public void emptyOrderIdBadFeeAndOtherPayloadsAreNotDispatched() {
        listener.onReceive(push(PushMessageType.kPushMessageTypeOrderRealtimeFeeReqV2, "", "3"));
        // With an empty order id nothing is stored under the empty key.
        assertNull(PlutusDataStore.getInstance().get(""));

        listener.onReceive(push(PushMessageType.kPushMessageTypeOrderRealtimeFeeReqV2, "o2", "abc"));
        // A fee of "abc" still stores the order's plutus data, although no fee is dispatched.
        assertEquals("plutus-o2", PlutusDataStore.getInstance().get("o2"));

        listener.onReceive(push(PushMessageType.kPushMessageTypeMapNotifyDriverMsg, "o3", "3"));
        assertNull(PlutusDataStore.getInstance().get("o3"));
        // None of the three pushes reached the dispatcher.
        assertTrue(fees.isEmpty());
    }
}
