/*
 * Stand-in for the navigation SDK's RouteSegment; the built code only passes it on.
 */
package com.didi.common.navigation.data;

public class RouteSegment {
}
