/*
 * Stand-in for the navigation SDK's TrafficInfo; the built code only passes it on.
 */
package com.didi.common.navigation.data;

public class TrafficInfo {
}
