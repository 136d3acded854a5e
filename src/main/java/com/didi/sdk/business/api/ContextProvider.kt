package com.didi.sdk.business.api

/** The application and the activity in front, kept by [ContextProviderService]. */
typealias ContextProvider = ContextProviderService
