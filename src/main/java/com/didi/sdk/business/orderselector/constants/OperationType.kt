package com.didi.sdk.business.orderselector.constants

/**
 * What the driver did that made the order list be requested.
 */
enum class OperationType
