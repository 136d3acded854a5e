/*
 * Holds file-private z-order values for fences and markers, plus a log prefix.
 */
package com.didi.sdk.foundation.map.hotmap

private const val Z_INDEX_FENCE = 88

private const val Z_INDEX_MARKER = 89

private const val TAG = "DrawMarkerAndFence --> "
