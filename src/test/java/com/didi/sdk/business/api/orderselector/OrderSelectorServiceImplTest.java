/*
 * Checks three things: that OrderSelectorServiceImpl forwards to the provider module it finds,
 * that the diversion refresh interval has a minimum, and that selector tabs compare equal by type
 * and name.
 */
package com.didi.sdk.business.api.orderselector;

import static org.junit.Assert.*;

import android.content.Context;

import com.didi.sdk.business.api.InfoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderSelectorServiceImplTest {

    /** Registered in the tests' META-INF/services: the selector module. */
    public static class SelectorModule implements OrderSelectorServiceProvider {
        /**
         * Static, so the test can read what the module instance found by the service received;
         * each call is recorded as action:type:subTab.
         */
        static final List<String> opened = new ArrayList<>();
        /**
         * A single instance, so assertSame proves the service returns the module's own object.
         */
        static final InfoProvider.Info INFO = new InfoProvider.Info() {
        };

        @Override
        public void openSelector(int selectorAction, Context context, String currentType, String subTab, String time, String price) {
            opened.add(selectorAction + ":" + currentType + ":" + subTab);
        }

        @Override
        public InfoProvider.Info fetchSelectorInfo() {
            return INFO;
        }
    }

    @Test
    public void delegatesToTheModuleFound() {
        OrderSelectorServiceImpl.getInstance().openSelector(1, null, "hh", "near", null, null);
        assertEquals(List.of("1:hh:near"), SelectorModule.opened);
        assertSame(SelectorModule.INFO, OrderSelectorServiceImpl.getInstance().fetchSelectorInfo());
    }

    @Test
    public void refreshIntervalHasAFloor() {
        OrderSelectorServiceProvider.CyborgDiversionInfo info = new OrderSelectorServiceProvider.CyborgDiversionInfo();
        info.refreshIntervalInSeconds = 30;
        assertEquals(30000, info.getRefreshIntervalMs());
        info.refreshIntervalInSeconds = 5;
        // Intervals below the floor are replaced: 5 s gives 180000 ms, while 30 s is kept as 30000
        // ms.
        assertEquals(180000, info.getRefreshIntervalMs());
    }

    @Test
    public void tabsMatchOnTypeAndName() {
        OrderSelectorServiceProvider.OrderSelectorTab a = new OrderSelectorServiceProvider.OrderSelectorTab();
        OrderSelectorServiceProvider.OrderSelectorTab b = new OrderSelectorServiceProvider.OrderSelectorTab();
        assertEquals(a, b);
        a.name = "near";
        assertNotEquals(a, b);
        b.name = "near";
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Equal names alone are not enough; a different type makes the tabs unequal again.
        b.type = 1;
        assertNotEquals(a, b);
    }
}
