/*
 * Holds one process-wide ITrace that starts as a no-op default and that callers fetch through
 * getInstance; setTraceInstance swaps it, and later getInstance calls return the new one.
 */
package com.facebook.drn.trace

import com.facebook.drn.api.ITrace

object DRNTrace {
    /**
     * The default drops events and answers experiment queries with fixed values ("null" strings,
     * -1, false) without using the passed defaults.
     */
    private var sTraceInstance: ITrace = object : ITrace {
        override fun trace(eventId: String, attrs: Map<String, Any>) {
            // do nothing
        }

        override fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String {
            return "null";
        }

        override fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultExperimentValue: Int): Int {
            return -1;
        }

        override fun getApolloStatus(key: String, default: Boolean): Boolean {
            return false
        }

        override fun hitGroup(toggleKey: String): String {
            return "null"
        }
    }

    fun getInstance(): ITrace {
        return sTraceInstance
    }

    fun setTraceInstance(trace: ITrace) {
        sTraceInstance = trace
    }
}
