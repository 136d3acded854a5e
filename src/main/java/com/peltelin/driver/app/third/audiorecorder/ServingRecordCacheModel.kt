/*
 * Keeps an order and its recording duration as a serializable cache. Its update methods write new
 * values and report whether a change occurred.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.io.Serializable

class ServingRecordCacheModel(orderInfo: NOrderInfo, prolongedDuration: Long) : Serializable {

    @Volatile
    var orderInfo: NOrderInfo

    /**
     * 录音时长
     */
    @Volatile
    var prolongedDuration: Long = 0

    init {
        this.orderInfo = orderInfo
        this.prolongedDuration = prolongedDuration
    }

    /**
     * 更新录音业务单以及状态信息
     */
    fun updateRecordOrderInfo(info: NOrderInfo): Boolean {
        val orderTypeChanged = orderInfo.orderType != info.orderType
        // Nothing is copied when the stored order has no mRecordInfo, and a null flag from info
        // overwrites the stored one.
        orderInfo.mRecordInfo?.flag = info.mRecordInfo?.flag
        orderInfo.mStatus = info.mStatus
        return orderTypeChanged
    }

    /**
     * 更新录音时长
     */
    fun updateDuration(duration: Long): Boolean {
        val isRefresh: Boolean = prolongedDuration != duration
        prolongedDuration = duration
        return isRefresh
    }
}
