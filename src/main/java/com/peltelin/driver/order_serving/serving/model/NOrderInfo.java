/*
 * Holds an order's type and status, plus a nested RecordInfo with a nullable flag; both classes
 * are Serializable, so every field type must stay serializable.
 */
package com.peltelin.driver.order_serving.serving.model;

import java.io.Serializable;

/**
 * An order being served, with its recording info.
 */
public class NOrderInfo implements Serializable {

    public int orderType;

    public int mStatus;

    public RecordInfo mRecordInfo;

    /**
     * Whether and how the order is recorded.
     */
    public static class RecordInfo implements Serializable {
        public Integer flag;
    }
}
