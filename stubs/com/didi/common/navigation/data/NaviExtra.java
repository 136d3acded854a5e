/*
 * Stand-in for the navigation SDK's NaviExtra; the built code only passes it on.
 */
package com.didi.common.navigation.data;

public class NaviExtra {
}
