package com.didi.sdk.business.orderselector.constants

/**
 * Why the order list is requested.
 */
enum class RequestScene
