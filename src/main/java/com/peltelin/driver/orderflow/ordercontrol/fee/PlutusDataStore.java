/*
 * Keeps one process-wide map from order id to the latest string pushed for it. update replaces any
 * earlier value, and get returns null for an order that was never updated.
 */
package com.peltelin.driver.orderflow.ordercontrol.fee;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the latest plutus data pushed for each order.
 */
public final class PlutusDataStore {

    private static final PlutusDataStore INSTANCE = new PlutusDataStore();

    /**
     * ConcurrentHashMap lets updates and reads come from different threads; it rejects null keys
     * and values, so update with a null id or null data throws NullPointerException.
     */
    private final Map<String, String> data = new ConcurrentHashMap<>();

    private PlutusDataStore() {
    }

    public static PlutusDataStore getInstance() {
        return INSTANCE;
    }

    public void update(String orderId, String plutusData) {
        data.put(orderId, plutusData);
    }

    /**
     * The latest plutus data of the order, or null.
     */
    public String get(String orderId) {
        return data.get(orderId);
    }
}
