/*
 * Stand-in for the map SDK's choice of map vendor.
 */
package com.didi.common.map;

public enum MapVendor {
    DIDI,
    DMAP_ONLY,
    GOOGLE,
    TENCENT
}
