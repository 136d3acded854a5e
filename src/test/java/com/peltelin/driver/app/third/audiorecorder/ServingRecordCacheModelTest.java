/*
 * Plain JUnit tests of ServingRecordCacheModel's change tracking. Each update method returns
 * whether it counts as a change, and the model keeps the order type it was created with while
 * taking later status and flag values.
 */
package com.peltelin.driver.app.third.audiorecorder;

import static org.junit.Assert.*;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import org.junit.Test;

public class ServingRecordCacheModelTest {

    private static NOrderInfo order(int type, int status, int flag) {
        NOrderInfo info = new NOrderInfo();
        info.orderType = type;
        info.mStatus = status;
        info.mRecordInfo = new NOrderInfo.RecordInfo();
        info.mRecordInfo.flag = flag;
        return info;
    }

    @Test
    public void orderUpdateCopiesFlagAndStatus() {
        ServingRecordCacheModel model = new ServingRecordCacheModel(order(1, 2, 0), 30);
        // Status and flag both change here, yet the result is false. The next update changes the
        // status again and sets the flag back to 0, and it returns true.
        assertFalse(model.updateRecordOrderInfo(order(1, 3, 1)));
        assertTrue(model.updateRecordOrderInfo(order(2, 5, 0)));
        // The order type 2 from the second update was not taken; only status and flag were copied.
        assertEquals(1, model.getOrderInfo().orderType);
        assertEquals(5, model.getOrderInfo().mStatus);
        assertEquals(Integer.valueOf(0), model.getOrderInfo().mRecordInfo.flag);
    }

    @Test
    public void durationUpdateReportsOnlyAChange() {
        ServingRecordCacheModel model = new ServingRecordCacheModel(order(1, 2, 0), 30);
        // The same duration as at construction returns false, while 40 differs, returns true and
        // is stored.
        assertFalse(model.updateDuration(30));
        assertTrue(model.updateDuration(40));
        assertEquals(40, model.getProlongedDuration());
    }
}
