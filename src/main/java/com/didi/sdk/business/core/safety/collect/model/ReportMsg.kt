/*
 * Immutable record built once per collection by SafetyCollectManager; each int field carries the
 * annotation of its status type, and both lists may be empty when collection failed or found
 * nothing.
 */
package com.didi.sdk.business.core.safety.collect.model

import com.didi.sdk.business.core.safety.collect.model.type.BTBondState
import com.didi.sdk.business.core.safety.collect.model.type.GrantStatus
import com.didi.sdk.business.core.safety.collect.model.type.ToggleStatus
import com.didi.sdk.business.core.safety.collect.model.type.UserType

/**
 * What one collection reports: the command's back params, the toggles and permission, and the
 * Wi-Fi networks and Bluetooth devices seen.
 */
class ReportMsg(
    val backParams: String,
    @UserType val userType: Int,
    @ToggleStatus val wifiStatus: Int,
    @ToggleStatus val locationStatus: Int,
    @ToggleStatus val bluetoothStatus: Int,
    @GrantStatus val locationPermission: Int,
    @BTBondState val bluetoothBondState: Int,
    val wifiList: List<Wifi>,
    val bluetoothList: List<Bluetooth>
) {
    /**
     * The fields stay nullable as the platform gives them; level is the signal strength in dBm.
     */
    class Wifi(val ssid: String?, val bssid: String?, val level: Int)

    class Bluetooth(val name: String?, val address: String?)
}
