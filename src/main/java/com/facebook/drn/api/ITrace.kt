package com.facebook.drn.api

/**
 * Tracking and experiment lookups that the React Native container asks of the app.
 */
interface ITrace {
    fun trace(eventId: String, attrs: Map<String, Any>)

    fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String

    fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultExperimentValue: Int): Int

    fun getApolloStatus(key: String, default: Boolean): Boolean

    fun hitGroup(toggleKey: String): String
}
