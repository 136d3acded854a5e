/*
 * Reads the device's toggle and permission states and maps each to an Int code from ToggleStatus,
 * GrantStatus or BTBondState for reporting. Each method stands alone and keeps no state. Each one
 * queries the system, or its argument, at call time, so callers may use them in any order.
 */
package com.didi.sdk.business.core.safety.collect.util

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.seventysixhpzdew
import com.didi.sdk.business.core.safety.collect.model.type.BTBondState
import com.didi.sdk.business.core.safety.collect.model.type.GrantStatus
import com.didi.sdk.business.core.safety.collect.model.type.ToggleStatus
import com.didi.sdk.tools.utils.ktx.seventysixrhfhrvfgc
import com.peltelin.driver.util.seventysixwsdpvbtz

/**
 * 上报的开关和权限状态
 */
object ReportStatustUtil {
    /**
     * 获取Wifi开关状态
     * 0 表示开关关闭状态
     * 1 表示开关打开状态
     * 2 表示设备不支持wifi功能
     */
    fun getWifiToggleStatus(): Int {
        // If the service lookup does not yield a WifiManager, the result is UNKNOWN rather than
        // CLOSE.
        val manager = seventysixwsdpvbtz.seventysixsvwiobr(seventysixrhfhrvfgc.seventysixsvwiobr().getApplicationContext(), Context.WIFI_SERVICE) as? WifiManager ?: return ToggleStatus.UNKNOWN
        return if (manager.isWifiEnabled) ToggleStatus.OPEN else ToggleStatus.CLOSE
    }


    /**
     * 获取定位开关状态
     * 0 表示开关关闭状态
     * 1 表示开关打开状态
     */
    fun getLocateToggleStatus(): Int {
        val locationMode = seventysixhpzdew.seventysixsvwiobr().seventysixbvyzz()
        // Only a mode of exactly 0 counts as closed; any other value is reported as OPEN.
        return if (locationMode == 0) ToggleStatus.CLOSE else ToggleStatus.OPEN
    }

    /**
     * 获取蓝牙开关状态
     * 0 表示开关关闭状态
     * 1 表示开关打开状态
     * 2 表示设备不支持蓝牙功能
     */
    fun getBluetoothToggleStatus(): Int {
        // getDefaultAdapter returns null on a device without Bluetooth, which maps to UNKNOWN.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        return when (bluetoothAdapter) {
            null -> ToggleStatus.UNKNOWN
            else -> if (bluetoothAdapter.isEnabled) ToggleStatus.OPEN else ToggleStatus.CLOSE
        }
    }

    /**
     * 获取定位权限授权情况
     * 0 表示未授权
     * 1 表示已授权
     */
    fun getLocatePermsGrantStatus(): Int {
        val fineGranted = ContextCompat.checkSelfPermission(seventysixrhfhrvfgc.seventysixsvwiobr(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val coarseGranted = ContextCompat.checkSelfPermission(seventysixrhfhrvfgc.seventysixsvwiobr(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // The two codes are combined with a bitwise and. With GRANTED as 1 and DENIED as 0, as
        // documented above, the result is GRANTED only when both fine and coarse location are
        // granted; for example, 1 and 0 gives 0.
        return (if (fineGranted) GrantStatus.GRANTED else GrantStatus.DENIED) and (if (coarseGranted) GrantStatus.GRANTED else GrantStatus.DENIED)
    }

    /**
     * 获取蓝牙配对状态
     * 0（没有配对设备）
     * 1（有配对的设备）
     */
    fun getBluetoothBondState(bondStateSystem: String? = null): Int {
        // Only the exact string "bonded" yields BONDED; "unbonded", the default null and any other
        // text all yield UN_BONDED.
        return when (bondStateSystem) {
            "bonded" -> BTBondState.BONDED
            "unbonded" -> BTBondState.UN_BONDED
            else -> BTBondState.UN_BONDED
        }
    }
}
