/*
 * Chooses a map vendor for the running app from its Android package name, and reads several Apollo
 * feature toggles. Every method is static and keeps no state of its own. Toggles are fetched from
 * Apollo on each call, so results can differ between calls. getMapVendor maps known packages to a
 * fixed vendor and lets two packages defer to a toggle. Anything unmatched falls back to the
 * caller's default.
 */
package com.didi.common.config;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;

public class NaviFeatureConfig {

    /**
     * Exact package names compared in getMapVendor; HUAXIAOZHU_RIDER_PACKAGE is also the only
     * package for which isHawaiiGoogleTileEnabled consults its toggle.
     */
    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";
    private static final String DIDICHUXING_PROVIDER_PACKAGE = "com.didichuxing.provider";
    private static final String HUAXIAOZHU_RIDER_PACKAGE = "com.huaxiaozhu.rider";
    private static final String HUAXIAOZHU_DRIVER_PACKAGE = "com.huaxiaozhu.driver";
    private static final String APP99_PAX_PACKAGE = "com.app99.pax";
    private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";

    private static final String GSUI_TW_PACKAGE = "com.garvidor.didi.gsui.tw";
    private static final String DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String GSUI_JP_PACKAGE = "com.garvidor.didi.gsui.jp";
    private static final String GSUI_HK_PACKAGE = "com.garvidor.didi.gsui.hk";
    private static final String DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String DIDIGLOBAL_DRIVER_PACKAGE = "com.didiglobal.driver";
    private static final String DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    private static final String DIDIGLOBAL_DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";

    private static final String TENCENT_VENDOR_NAME = "tencent";
    private static final String DIDI_VENDOR_NAME = "didi";
    /**
     * Matched as a substring of the package name rather than compared exactly.
     */
    private static final String DIDIGLOBAL_NAME = "didiglobal";

    /**
     * Apollo toggle names looked up by the methods below.
     */
    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";
    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
    private static final String PASSENGER_MAP_TYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";
    private static final String PASSENGER_NEW_MAP_TYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";
    private static final String NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";
    private static final String SOFA_DRIVER_MAP_TOGGLE = "sofa_driver_didi_map";
    private static final String NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    private static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";

    private static final String MAP_TYPE_KEY = "map_type";
    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";

    /**
     * The package name stays empty when the context or its application context is null. An empty
     * name matches no branch (indexOf gives -1), so the result is defaultVendor. Branches are
     * tried top to bottom and the first match wins.
     */
    public static MapVendor getMapVendor(MapVendor defaultVendor, Context context) {
        String packageName = "";
        if (context != null && context.getApplicationContext() != null) {
            packageName = context.getApplicationContext().getPackageName();
        }

        // Rider app: the result is GOOGLE only when the default is GOOGLE; every other default,
        // DMAP_ONLY included, gives DIDI.
        if (packageName.equals(HUAXIAOZHU_RIDER_PACKAGE)) {
            if (defaultVendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            }
            if (defaultVendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }
            return MapVendor.DIDI;

        } else if (packageName.equals(HUAXIAOZHU_DRIVER_PACKAGE)) {  // 车主
            // Driver app: TENCENT when the toggle allows, otherwise DIDI.
            Toggle toggle = Apollo.getToggle(NEW_MAP_TYPE_TOGGLE);
            if (toggle.allow()) {
                return MapVendor.TENCENT;
            } else {
                return MapVendor.DIDI;
            }

        } else if (DIDICHUXING_PROVIDER_PACKAGE.equals(packageName)) {  // sdk
            // There is no else here. With the toggle off, this branch falls through to the final
            // return, so a default of GOOGLE with the toggle off yields GOOGLE.
            Toggle toggle = Apollo.getToggle(SOFA_DRIVER_MAP_TOGGLE);
            if (toggle.allow()) {
                return MapVendor.DIDI;
            }
        } else if (APP99_PAX_PACKAGE.equals(packageName)) {  // 乘客
            return MapVendor.GOOGLE;

        } else if (APP99_DRIVER_PACKAGE.equals(packageName)) {  // 车主
            return MapVendor.GOOGLE;
        } else if (GSUI_TW_PACKAGE.equals(packageName)) {  // 乘客台湾
            return MapVendor.GOOGLE;
        } else if (DEMO_PACKAGE.equals(packageName)) { // 测试客户端
            return MapVendor.DIDI;

        } else if (GSUI_JP_PACKAGE.equals(packageName)) { // 乘客日本
            return MapVendor.GOOGLE;

        } else if (GSUI_HK_PACKAGE.equals(packageName)) {  // 香港
            return MapVendor.DIDI;

        } else if (DEMO_PACKAGE.equals(packageName)) { // 测试客户端
            return MapVendor.DIDI;

        } else if (DEMO_TW_PACKAGE.equals(packageName)) { //测试客户端台湾
            return MapVendor.GOOGLE;

        } else if (DEMO_JP_PACKAGE.equals(packageName)) { //测试客户端日本
            return MapVendor.GOOGLE;

        } else if (DEMO_HK_PACKAGE.equals(packageName)){  //测试客户端香港
            return MapVendor.DIDI;

        } else if (DIDIGLOBAL_DRIVER_PACKAGE.equals(packageName)) {  // 海外司机
            return MapVendor.GOOGLE;

        } else if (DEMO_GLOBAL_PACKAGE.equals(packageName)) {  //海外demo
            return MapVendor.GOOGLE;
        } else if (DIDIGLOBAL_DRIVER_AU_PACKAGE.equals(packageName)) {  // 海外司机 澳洲
            return MapVendor.GOOGLE;
        }else if (packageName.indexOf(DIDIGLOBAL_NAME) > 0) {  //海外...
            return MapVendor.GOOGLE;
        }else if(SHARETRACK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        }

        // Reached for unmatched packages and for the provider package with its toggle off.
        return defaultVendor;
    }

    public static boolean isMapTypeToggleEnabled() {
        return Apollo.getToggle(MAP_TYPE_TOGGLE).allow();
    }

    public static boolean isSupported() {
        return true;
    }

    /**
     * Returns an empty string unless the toggle allows. When it does, returns the experiment's
     * NAVI_FEATURE parameter, with an empty string as the fallback value.
     */
    public static String getNaviFeature() {
        String naviFeature = "";
        Toggle toggle = Apollo.getToggle(NAVI_FEATURE_TOGGLE);
        if (toggle.allow()) {
            naviFeature = toggle.getExperiment().getParam(NAVI_FEATURE_KEY, "");
        }
        return naviFeature;
    }

    /**
     * 夏威夷显示Google tiles开关
     */
    public static boolean isHawaiiGoogleTileEnabled(Context context) {

        // A null context returns false before the package lookup, so the check below only guards
        // against a null application context.
        if (context == null) {
            return false;
        }

        String packageName = "";
        if (context != null && context.getApplicationContext() != null) {
            packageName = context.getApplicationContext().getPackageName();
        }

        // All other packages, including an empty name, get false without reading the toggle.
        if (packageName.equals(HUAXIAOZHU_RIDER_PACKAGE)) {
            return Apollo.getToggle(HAWAII_GOOGLE_TILE_TOGGLE, true).allow();
        }
        return false;
    }
}
