/*
 * Bridges JavaScript and Kotlin maps: one function converts an incoming map, the other builds the
 * reply.
 */
package com.didi.sdk.foundation.drn.seventysixkpktb

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

/** The entries of the map, nested maps turned into hash maps too. */
fun ReadableMap.toHashMap(): HashMap<String, Any?> {
    val out = HashMap<String, Any?>()
    // Only ReadableMap values recurse, so {a:{b:1}} yields a HashMap inside a HashMap; other
    // values are stored as the iterator gives them.
    getEntryIterator().forEach { (key, value) -> out[key] = if (value is ReadableMap) value.toHashMap() else value }
    return out
}

/** A module's answer to JavaScript: `{code, msg, data}`, without data when none is given. */
fun wrapResult(code: Int, msg: String, data: WritableMap? = null): WritableMap = Arguments.createMap().apply {
    putInt("code", code)
    putString("msg", msg)
    data?.let { putMap("data", it) }
}
