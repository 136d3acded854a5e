/*
 * Mutable holder of the command's back params, null until set.
 */
package com.didi.sdk.business.core.safety.collect.model

/**
 * The command to collect; [backParams] go back with the report.
 */
class CollectCmdMsg {
    var backParams: String? = null
}
