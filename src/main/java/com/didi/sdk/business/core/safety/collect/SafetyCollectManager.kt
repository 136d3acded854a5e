/*
 * Collects on a cached thread pool: each startCollect runs one background task. That task gathers
 * bonded Bluetooth devices first, because the bond-state field depends on that list, and then
 * Wi-Fi scan results, each through collect with its own timeout. The status flags come from
 * ReportStatustUtil, and the finished ReportMsg goes to UploadDeviceMsgManager under the
 * SafetyCollect tag.
 */
package com.didi.sdk.business.core.safety.collect

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.net.wifi.WifiManager
import com.didi.sdk.business.core.safety.collect.core.upload.UploadDeviceMsgManager
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.collect.model.type.CollectType
import com.didi.sdk.business.core.safety.collect.model.type.UserType
import com.didi.sdk.business.core.safety.collect.util.ReportStatustUtil
import com.didi.sdk.business.core.safety.collect.util.SafetyCollectOmegaUtil
import com.didi.sdk.business.core.safety.collect.util.SafetyConstants
import com.didi.sdk.tools.utils.ktx.seventysixrhfhrvfgc
import com.peltelin.driver.util.seventysixwsdpvbtz
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Collects the device's Wi-Fi and Bluetooth surroundings and uploads them, in the background.
 */
object SafetyCollectManager {

    private const val TAG = "SafetyCollect"

    /** How long one kind of collection may take before it is reported and left empty. */
    private const val TIMEOUT_SECOND = 10L

    /**
     * A cached pool adds threads on demand, so the outer task can block on the collect tasks it
     * submits without starving them.
     */
    private val executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun startCollect(backParams: String) {
        executor.execute {
            // An empty list, whether from no bonded devices, no adapter or a timeout, reports the
            // bond state as unbonded.
            val bonded = collect(CollectType.BLUETOOTH) { bluetoothDevices() }
            val report = ReportMsg(
                backParams,
                UserType.DRIVER,
                ReportStatustUtil.getWifiToggleStatus(),
                ReportStatustUtil.getLocateToggleStatus(),
                ReportStatustUtil.getBluetoothToggleStatus(),
                ReportStatustUtil.getLocatePermsGrantStatus(),
                ReportStatustUtil.getBluetoothBondState(if (bonded.isEmpty()) "unbonded" else "bonded"),
                collect(CollectType.WIFI) { wifiNetworks() },
                bonded
            )
            UploadDeviceMsgManager.upload(TAG, report)
        }
    }

    /** What [block] collects, or nothing when it fails or outlasts the timeout, which is reported. */
    private fun <T> collect(collectType: Int, block: () -> List<T>): List<T> {
        // Runs block as its own task, so the wait below can be bounded.
        val future = executor.submit(Callable(block))
        return try {
            future.get(TIMEOUT_SECOND, TimeUnit.SECONDS)
        } catch (e: TimeoutException) {
            // cancel(true) interrupts the worker, and any late result is discarded.
            future.cancel(true)
            SafetyCollectOmegaUtil.hh_safety_collect_timeout_bt(collectType, TIMEOUT_SECOND)
            emptyList()
        } catch (e: Exception) {
            // Other failures, such as an ExecutionException wrapping the block's exception or an
            // interrupt, also give an empty list, but they are not reported.
            emptyList()
        }
    }

    private fun wifiNetworks(): List<ReportMsg.Wifi> {
        val manager = seventysixwsdpvbtz.seventysixsvwiobr(seventysixrhfhrvfgc.seventysixsvwiobr(), Context.WIFI_SERVICE) as? WifiManager
            ?: return emptyList()
        // Reads the results of the last scan without starting a new one, keeping at most
        // WIFI_COLLECT_MAX_COUNT in the order the system gives them.
        return manager.scanResults.orEmpty().take(SafetyConstants.WIFI_COLLECT_MAX_COUNT)
            .map { ReportMsg.Wifi(it.SSID, it.BSSID, it.level) }
    }

    private fun bluetoothDevices(): List<ReportMsg.Bluetooth> =
        BluetoothAdapter.getDefaultAdapter()?.bondedDevices.orEmpty().take(SafetyConstants.BT_COLLECT_MAX_COUNT)
            .map { ReportMsg.Bluetooth(it.name, it.address) }
}
