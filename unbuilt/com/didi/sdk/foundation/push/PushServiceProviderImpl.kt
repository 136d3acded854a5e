/*
 * Implements PushServiceProvider by handing almost every call to the DiPushManager singleton, so
 * all connection state lives there rather than in this class. startPush and stopPush run the
 * DiPush step before the third-party step, but every third-party method here is empty or returns a
 * fixed value. The DiPush start and stop methods check the manager's connected flag first.
 * Listener registration, notifications and message sending pass their arguments through unchanged.
 */
package com.didi.sdk.foundation.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.PushServiceProvider
import com.didi.sdk.business.api.push.OnStartPushListener
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.push.didi.DiPushManager
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.protobuf.BinaryMsg
import com.didi.sdk.tpush.IConnectionRspListener
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import com.squareup.wire.Message
import java.math.BigInteger

/**
 * The annotation names PushServiceProvider as the interface this class is offered under.
 */
@ServiceProvider(PushServiceProvider::class)
class PushServiceProviderImpl : PushServiceProvider {

    override fun init(context: Context) {
        // Only the application context reaches the manager, so it never keeps hold of an Activity
        // or Service context passed in here.
        val applicationContext = context.applicationContext
        DiPushManager.init(applicationContext)
    }

    override fun release() {
        // This calls the manager's stopDiPush directly, without the connected check that this
        // class's stopDiPush applies before calling stopPush.
        DiPushManager.stopDiPush()
    }

    override fun startPush() {
        // This goes through this class's startDiPush, so nothing happens when DiPush is already
        // connected.
        startDiPush()
        startThirdPartyPush()
    }

    override fun startPush(isOffline: Boolean) {
        // isOffline is forwarded to the manager only when DiPush is not yet connected.
        startDiPush(isOffline)
        startThirdPartyPush()
    }

    // Third-party push channels are not used; the related methods do nothing.
    override fun getThirdPartyPushId(context: Context, pushKey: String): String {
        // The empty string means no push id is available for any key.
        return ""
    }


    override fun stopThirdPartyPush() {

    }

    override fun startThirdPartyPush() {

    }

    override fun stopPush() {
        stopDiPush()
        stopThirdPartyPush()
    }

    override fun isPushConnected(): Boolean {
        // This reflects only the DiPush link; isThirdPartyPushConnected always returns false.
        return  DiPushManager.isDiPushConnected();
    }

    override fun handleThirdPartyJump(intent: Intent) {

    }

    override fun handleThirdPartyJump(msgJsonStr: String) {

    }

    override fun isThirdPartyPushConnected(): Boolean {
        return false
    }

    override fun startDiPush() {
        // A start with no argument is treated as an online start, with isOffline set to false.
        startDiPush(false)
    }


    override fun startDiPush(isOffline: Boolean) {
        // If a connection already exists, the call does nothing, so the isOffline value of a
        // repeated start is ignored until the link drops.
        if (!DiPushManager.isDiPushConnected()) {
            DiPushManager.startDiPush(isOffline)
        }
    }


    override fun stopDiPush() {
        // Stopping an unconnected link does nothing.
        if (DiPushManager.isDiPushConnected()) {
            DiPushManager.stopPush()
        }
    }

    override fun isDiPushConnected(): Boolean {
        return DiPushManager.isDiPushConnected()
    }

    override fun clearAllDiPushNotification() {
        DiPushManager.clearAllDiPushNotification()
    }


    override fun showDiPushConnectingNotification() {
        DiPushManager.showDiPushConnectingNotification()
    }

    override fun showDiPushConnectedNotification() {
        DiPushManager.showDiPushConnectedNotification()
    }

    override fun registerDiPushListener(listener: AbsPushRcvDataListener?) {
        // Null listeners are passed through as they are; the manager decides how to handle them.
        DiPushManager.registerDiPushListener(listener)
    }

    override fun unregisterDiPushListener(listener: AbsPushRcvDataListener?) {
        DiPushManager.unregisterDiPushListener(listener)
    }

    override fun registerDiPushConnectStateListener(listener: IConnectionRspListener?) {
        DiPushManager.registerDiPushConnectStateListener(listener)
    }

    override fun unregisterDiPushConnectStateListener(listener: IConnectionRspListener?) {
        DiPushManager.unregisterDiPushConnectStateListener(listener)
    }

    override fun registerCommonDiPushListener(listener: CommonDiPushListener?) {
        DiPushManager.registerCommonDiPushListener(listener)
    }

    override fun unregisterCommonDiPushListener(listener: CommonDiPushListener?) {
        DiPushManager.unregisterCommonDiPushListener(listener)
    }

    override fun unregisterDiPushOnStartListener(listener: OnStartPushListener?) {
        DiPushManager.unregisterDiPushOnStartListener(listener)
    }

    override fun registerDiPushOnStartListener(listener: OnStartPushListener?) {
        DiPushManager.registerDiPushOnStartListener(listener)
    }

    override fun registerDmcDiPushListener(listener: DmcDiPushListener<*>?) {
        DiPushManager.registerDmcDiPushListener(listener)
    }

    override fun unregisterDmcDiPushListener(listener: DmcDiPushListener<*>?) {
        DiPushManager.unregisterDmcDiPushListener(listener)
    }

    override fun registerDiPushOfflineReceiver(receiver: BroadcastReceiver?) {
        DiPushManager.registerDiPushOfflineReceiver(receiver)
    }

    override fun registerDiPushOnlineReceiver(receiver: BroadcastReceiver?) {
        DiPushManager.registerDiPushOnlineReceiver(receiver)
    }

  override fun sendMessage(msgType: MsgType, msg: Message): BigInteger {
    // The BigInteger comes straight from the manager; each sendMessage overload differs only in
    // how the message type and body are given.
    return DiPushManager.sendMessage(msgType, msg)
  }

  override fun sendMessage(msgType: Int, msg: Message): BigInteger {
    return DiPushManager.sendMessage(msgType, msg)
  }

  override fun sendMessage(msgType: Int, msg: BinaryMsg): BigInteger {
    // The cast makes this call use the manager's Message overload.
    return DiPushManager.sendMessage(msgType, msg as Message)
  }

    /**
     * This is the only overload that takes raw bytes, which may be null, and its result is
     * nullable.
     */
    override fun sendMessage(msgType: Int, bytes: ByteArray?): BigInteger ? {
        return DiPushManager.sendMessage(msgType, bytes)
  }
}
