package com.peltelin.driver.charge

/**
 * The running fee of an order, as pushed.
 */
class OrderFeeInfo {
    var orderId: String = ""
    var timestamp: Long = 0
    var totalFee: String = ""
    var fee: Double = 0.0
}
