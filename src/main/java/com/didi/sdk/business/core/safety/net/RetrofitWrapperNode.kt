/*
 * Builds a fresh Gson-converting Retrofit on every createRabit call. A changed baseUrl, which is
 * volatile and so visible across threads, therefore applies to services made afterwards, while
 * services made earlier keep the old address.
 */
package com.didi.sdk.business.core.safety.net

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Makes the services of the safety server, whose address is the setting [baseUrl].
 */
class RetrofitWrapperNode private constructor() {

    /** Makes [service] on the server that [baseUrl] names now. */
    fun <T> createRabit(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)

    companion object {
        private val INSTANCE = RetrofitWrapperNode()

        /** The safety server's address; a setting. */
        @Volatile
        @JvmStatic
        var baseUrl: String = "https://safety-server.example/"

        @JvmStatic
        fun getInstance(): RetrofitWrapperNode = INSTANCE
    }
}
