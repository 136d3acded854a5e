/*
 * Handles realtime order fee pushes by reading the order id, timestamp, plutus data and total fee
 * from the message. It stores the plutus data per order in PlutusDataStore, fills an OrderFeeInfo
 * and passes it to OrderFeeDispatcher. Messages without an order id are dropped, and any exception
 * is logged rather than thrown.
 */
package com.peltelin.driver.charge

import com.didi.sdk.business.api.LogService
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.push.didi.listener.OrderFeeDiPushListener
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import com.peltelin.driver.orderflow.ordercontrol.fee.PlutusDataStore
import com.didi.sdk.tools.utils.StringUtils
import com.squareup.wire.Wire

@ServiceProvider(value = DiPushListener::class)
class ChargeMsgDiPushListener : OrderFeeDiPushListener() {

    override fun onReceived(wire: Wire, msg: OrderRealtimeFeeReqV2) {
        val feeRsp = OrderFeeInfo()
        try {
            feeRsp.orderId = Wire.get(msg.oid, "")
            if (StringUtils.isEmpty(feeRsp.orderId)) {
                return
            }
            feeRsp.timestamp = Wire.get(msg.timestamp, OrderRealtimeFeeReqV2.DEFAULT_TIMESTAMP)

            val plutus = Wire.get(msg.plutus_data, "")
            // The store is updated before the fee is parsed, so a malformed fee still leaves the
            // new plutus data in place for this order.
            PlutusDataStore.getInstance().update(feeRsp.orderId, plutus)

            var feeStr = Wire.get(msg.total_fee, "")
            if (StringUtils.isEmpty(feeStr)) {
                feeStr = "0"
            }
            feeRsp.totalFee = feeStr

            LogService.getInstance().info("ChargeMsgDiPushListener ->  getFee >>tottal= ${feeRsp.totalFee} , OrderID=  ${feeRsp.orderId}")
            feeRsp.fee = feeStr.toDouble()
            OrderFeeDispatcher.dispatch(feeRsp)
        } catch (e: Exception) {
            LogService.getInstance().error("ChargeMsgDiPushListener -> failed to parse realtime fee. ", e)
        }
    }
}
