package com.didi.sdk.business.api

/** Tracking, kept by [ak]. */
typealias TrackService = ak
