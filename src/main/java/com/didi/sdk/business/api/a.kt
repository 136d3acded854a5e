package com.didi.sdk.business.api

/** The log of the React Native modules: the business log. */
typealias a = LogService
