/*
 * Stand-in for the navigation SDK's NaviError; the built code only passes it on.
 */
package com.didi.common.navigation.data;

public class NaviError {
}
