/*
 * Turns a push connection state code into a foreground notification on the given service, followed
 * by a broadcast. show picks a path by code, but each path first checks
 * PushConnection.isConnected() and switches to the connected or connecting path when the live
 * state disagrees. Notifications come from a lazily resolved provider. Each one replaces the
 * service's current foreground notification under one shared id. Failures are tracked and logged,
 * and the broadcast is still sent.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification
import android.app.Service
import com.didi.sdk.business.api.TrackService
import com.didi.sdk.foundation.push.PushConstants
import com.didi.sdk.foundation.push.PushGlobalConfig
import com.didi.sdk.foundation.push.didi.PushConnection
import com.didi.sdk.foundation.tools.NotificationUtil
import com.didi.sdk.foundation.tools.sendBroadcast
import com.didichuxing.foundation.spi.ServiceLoader

/**
 * 连接状态变化时前台消息通知展示
 * && 发送连接状态变化通知广播
 */
class PushConnStateNotification {

    /**
     * 展示对应的状态通知
     * @param state 连接状态：-1-未连接 0-连接中 1-已连接
     * @param pushConnService 用来展示该通知的service
     */
    fun show(state: Int, pushConnService: Service) {
        // Any other code, for example 2, is treated as connecting.
        when (state) {
            -1 -> showDisconnectedNotification(pushConnService) // 未连接状态下的推送通知设置
            0 -> showConnectingNotification(pushConnService) // 连接中状态下的推送通知设置
            1 -> showConnectedNotification(pushConnService) // 已连接状态下的推送通知设置
            else -> showConnectingNotification(pushConnService)
        }
    }

    /**
     * 获取通知绘制提供方
     */
    private val _provider: PushNotificationProvider by lazy {
        // The provider is resolved once, on first use. If the loader finds no implementation, the
        // default provider is used.
        ServiceLoader.load(PushNotificationProvider::class.java).get()
                ?: DefaultPushNotificationProvider()
    }

    /**
     * 展示连接状态通知
     */
    private fun showConnectedNotification(service: Service) {
        // The live connection wins over the passed code. A stale 1 with no live link shows the
        // connecting notification instead.
        if (!PushConnection.isConnected()) {
            showConnectingNotification(service)
            return
        }

        val notification: Notification? = _provider.getConnectedNotification()
        // A null notification leaves the current foreground notification untouched, but the
        // broadcast below still goes out.
        if (null != notification) {
            try {
                // The old notification is removed before the new one is started under the same
                // notificationId.
                service.stopForeground(true) // 清除后台已有的通知
                service.startForeground(notificationId, notification) // 后台开启新的通知
            } catch (e: Exception) {
                TrackService.getInstance().trackError("PushConnStateNotification", e)
                PushGlobalConfig.logError(TAG, "Failed to showConnectedNotification." + e.localizedMessage)
            }
        }
        // This runs even when startForeground threw, because the catch block only records the
        // error.
        sendPushConnectedBroadcast()
    }

    /**
     * 未连接状态通知
     */
    private fun showDisconnectedNotification(service: Service) {
        // A stale -1 while the link is actually up goes to the connected path.
        if (PushConnection.isConnected()) {
            showConnectedNotification(service)
            return
        }

        // 绘制各状态下的push通知
        val notification: Notification? = _provider.getDisconnectedNotification()
        if (null != notification) {
            try {
                service.stopForeground(true) // 清除后台已有的通知
                service.startForeground(notificationId, notification) // 后台开启新的通知
            } catch (e: Exception) {
                TrackService.getInstance().trackError("PushConnStateNotification", e)
                PushGlobalConfig.logError(TAG, "Failed to showDisconnectedNotification." + e.localizedMessage)
            }

        }
        sendPushDisconnectedBroadcast()
    }

    /**
     * 离线连接中通知
     */
    private fun showConnectingNotification(service: Service) {
        if (PushConnection.isConnected()) {
            showConnectedNotification(service)
            return
        }

        val notification: Notification? = _provider.getConnectingNotification()
        if (null != notification) {
            try {
                service.stopForeground(true) // 清除后台已有的通知
                service.startForeground(notificationId, notification) // 后台开启新的通知
            } catch (e: Exception) {
                TrackService.getInstance().trackError("PushConnStateNotification", e)
                PushGlobalConfig.logError(TAG, "Failed to showConnectingNotification." + e.localizedMessage)
            }
        }
        // The connecting state counts as offline for listeners, so it sends the same action as the
        // disconnected state.
        sendPushDisconnectedBroadcast()
    }

    /**
     * 发送连接状态变更广播
     */
    private fun sendPushConnectedBroadcast() {
        // Only the connected broadcast depends on this config switch. The offline broadcast is
        // always sent.
        if (PushGlobalConfig.shouldBroadcastLinkState()) {
            sendBroadcast(PushConstants.ACTION_PUSH_CONNECTED)
        }
    }

    /**
     * 发送连接状态变更广播
     */
    private fun sendPushDisconnectedBroadcast() {
        sendBroadcast(PushConstants.ACTION_LINK_STATE_OFFLINE)
    }

    companion object {
        private const val TAG = "PushNotification -> "

        @JvmStatic
        val notificationId = PushConnStateNotification::class.java.hashCode()

        @JvmStatic
        fun cancelAll() {
            // Removes the notification posted under the shared id.
            NotificationUtil.cancelNotification(notificationId)
        }
    }
}
