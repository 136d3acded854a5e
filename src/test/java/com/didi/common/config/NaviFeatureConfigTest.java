/*
 * Checks how NaviFeatureConfig picks a map vendor from the requested vendor, the app's package
 * name and an Apollo toggle. It also checks that the navi feature param is read only while its
 * toggle is on, and that ApolloUtils and LocationReportApollos read the same toggle store the
 * tests write to. Toggles are set through Apollo's test hooks and wiped after each test, so no
 * test sees another's toggles.
 */
package com.didi.common.config;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.driver.upload.LocationReportApollos;
import com.peltelin.driver.util.ApolloUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NaviFeatureConfigTest {

    @After
    public void tearDown() {
        Apollo.resetForTest();
    }

    /** A context of the app with that package name. */
    private static Context app(String packageName) {
        // The wrapper answers getApplicationContext with itself, so code that switches to the
        // application context still sees the faked package name rather than the real app's.
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    @Test
    public void mapVendorByPackageAndToggle() {
        // Without the toggle, a rider package keeps GOOGLE but turns DMAP_ONLY into DIDI, and a
        // driver package turns GOOGLE into DIDI.
        assertEquals(MapVendor.GOOGLE, NaviFeatureConfig.getMapVendor(MapVendor.GOOGLE, app("com.huaxiaozhu.rider")));
        assertEquals(MapVendor.DIDI, NaviFeatureConfig.getMapVendor(MapVendor.DMAP_ONLY, app("com.huaxiaozhu.rider")));
        assertEquals(MapVendor.DIDI, NaviFeatureConfig.getMapVendor(MapVendor.GOOGLE, app("com.huaxiaozhu.driver")));
        // With the new map type toggle on, the driver package gets TENCENT instead; an unknown
        // package and a null context both get the requested vendor back unchanged.
        Apollo.setToggleForTest("didimap_android_new_map_type_toggle", true, Map.of());
        assertEquals(MapVendor.TENCENT, NaviFeatureConfig.getMapVendor(MapVendor.GOOGLE, app("com.huaxiaozhu.driver")));
        assertEquals(MapVendor.DMAP_ONLY, NaviFeatureConfig.getMapVendor(MapVendor.DMAP_ONLY, app("com.example.other")));
        assertEquals(MapVendor.TENCENT, NaviFeatureConfig.getMapVendor(MapVendor.TENCENT, null));
    }

    @Test
    public void naviFeatureNeedsItsToggle() {
        Apollo.setToggleForTest("didimap_android_hwi_navi_feature_toggle", false, Map.of("NAVI_FEATURE", "lane"));
        // The param is ignored while its toggle is off, which gives an empty string.
        assertEquals("", NaviFeatureConfig.getNaviFeature());
        Apollo.setToggleForTest("didimap_android_hwi_navi_feature_toggle", true, Map.of("NAVI_FEATURE", "lane"));
        assertEquals("lane", NaviFeatureConfig.getNaviFeature());
    }

    @Test
    public void appTogglesReadTheSameStore() {
        // Before any toggle is set, the update toggle reads false and the max location age falls
        // back to Integer.MAX_VALUE.
        assertFalse(ApolloUtils.INSTANCE.getApolloToggle(ApolloUtils.UPDATE_APOLLO));
        assertEquals(Integer.MAX_VALUE, LocationReportApollos.getMaxLocAgeInSeconds());
        Apollo.setToggleForTest(ApolloUtils.UPDATE_APOLLO, true, Map.of());
        // The age comes from the toggle's loc_age_v2 param, which is 60 here.
        Apollo.setToggleForTest(LocationReportApollos.HHDRIVER_LOCATION_REPORT_VALIDATE, true, Map.of("loc_age_v2", 60));
        assertTrue(ApolloUtils.INSTANCE.getApolloToggle(ApolloUtils.UPDATE_APOLLO));
        assertEquals(60, LocationReportApollos.getMaxLocAgeInSeconds());
    }
}
